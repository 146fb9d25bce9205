/*
 * Defines the error raised when a resource is not found, carrying only an optional message. The
 * invoke operator and copy both go through the Builder and then the private constructor. On every
 * construction, the init block records the client error type in the inherited error metadata.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified resource was not found.
 */
class ResourceNotFoundException private constructor(builder: Builder) : AppStreamException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = "ResourceNotFoundException(message=$message)"

    /**
     * Only the message is hashed and compared, so instances with the same text are equal; a null
     * message hashes to 0.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        return message == other.message
    }

    /**
     * The block edits a Builder that starts with this instance's message, and the result is a new
     * exception.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    class Builder {
        var message: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}
