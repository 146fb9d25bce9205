/*
 * Defines the error raised when a requested limit exceeds what the account allows, carrying only
 * an optional message. Instances come from a Builder, through either invoke or copy. The init
 * block adds the client error type to the inherited error metadata as each object is constructed.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The requested limit exceeds the permitted limit for an account.
 */
class LimitExceededException private constructor(builder: Builder) : AppStreamException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): LimitExceededException = Builder().apply(block).build()
    }

    override fun toString(): String = "LimitExceededException(message=$message)"

    /**
     * Since the hash and equals both look only at the message, two instances with the same text
     * are equal; a null message hashes to 0.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LimitExceededException

        return message == other.message
    }

    /**
     * The new exception gets its message from this one unless the block assigns a different value.
     */
    inline fun copy(block: Builder.() -> Unit = {}): LimitExceededException = Builder(this).apply(block).build()

    class Builder {
        var message: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: LimitExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)
    }
}
