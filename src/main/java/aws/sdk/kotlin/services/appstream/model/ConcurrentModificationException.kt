/*
 * Error type built through a Builder whose only field is the message; each construction tags its
 * error metadata as a client error before the instance is returned.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An API error occurred. Wait a few minutes and try again.
 */
class ConcurrentModificationException private constructor(builder: Builder) : AppStreamException() {
    /**
     * The base constructor gets no message, so the text reaches message through this override.
     */
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ConcurrentModificationException = Builder().apply(block).build()
    }

    override fun toString(): String = "ConcurrentModificationException(message=$message)"

    override fun hashCode(): Int = message?.hashCode() ?: 0

    /**
     * Only message is compared; cause, stack trace and metadata play no part, so two throws with
     * the same text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConcurrentModificationException

        return message == other.message
    }

    /**
     * copy builds a new exception, whose init block tags it as a client error again.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ConcurrentModificationException = Builder(this).apply(block).build()

    class Builder {
        var message: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: ConcurrentModificationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConcurrentModificationException = ConcurrentModificationException(this)
    }
}
