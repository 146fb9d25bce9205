/*
 * Defines the error raised when the account cannot create a resource, carrying only an optional
 * message. The instance is built by passing a configured Builder to the private constructor. Each
 * construction then marks the inherited error metadata as a client-side error type, which callers
 * can read back from the metadata attributes.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource cannot be created because your account is not in good standing.
 */
class InvalidAccountStatusException private constructor(builder: Builder) : AppStreamException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidAccountStatusException = Builder().apply(block).build()
    }

    override fun toString(): String = "InvalidAccountStatusException(message=$message)"

    /**
     * The hash comes from the message alone, and a null message gives 0, which keeps it consistent
     * with equals comparing only the message.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the exact class means a value of any other exception type is unequal, even if
        // it has the same message.
        if (other == null || this::class != other::class) return false

        other as InvalidAccountStatusException

        return message == other.message
    }

    inline fun copy(block: Builder.() -> Unit = {}): InvalidAccountStatusException = Builder(this).apply(block).build()

    class Builder {
        var message: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: InvalidAccountStatusException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidAccountStatusException = InvalidAccountStatusException(this)
    }
}
