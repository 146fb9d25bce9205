/*
 * Defines the error raised when an image cannot be updated, carrying only an optional message.
 * Both invoke and copy create it through its Builder. The init block runs once for each instance
 * and records in the inherited error metadata that this is a client-side error.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The image can't be updated because it's not compatible for updates.
 */
class IncompatibleImageException private constructor(builder: Builder) : AppStreamException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): IncompatibleImageException = Builder().apply(block).build()
    }

    override fun toString(): String = "IncompatibleImageException(message=$message)"

    /**
     * Equality and the hash use only the message, so two instances with the same text are equal
     * even if their stack traces differ; a null message hashes to 0.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IncompatibleImageException

        return message == other.message
    }

    /**
     * The block edits a Builder that has been seeded from this instance, and the result is a new
     * exception, so the original is left unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): IncompatibleImageException = Builder(this).apply(block).build()

    class Builder {
        var message: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: IncompatibleImageException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): IncompatibleImageException = IncompatibleImageException(this)
    }
}
