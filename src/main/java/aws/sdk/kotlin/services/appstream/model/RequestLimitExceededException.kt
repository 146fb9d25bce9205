/*
 * Represents the error for a requested limit that exceeds the permitted limit, carrying only an
 * optional message. Callers create it through the companion invoke, which runs a configuration
 * block on a fresh Builder and then calls build. copy follows the same path but seeds the Builder
 * with this instance's message first. The text form, hash and equality all depend only on message.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The requested limit exceeds the permitted limit.
 */
 class RequestLimitExceededException private constructor(builder: Builder): AppStreamException() { 
    public override val message: kotlin.String? = builder.message

    init {
        // Each instance is tagged as a client-side error in its SDK error metadata while it is
        // constructed.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        public operator inline fun invoke(block: Builder.() -> kotlin.Unit): RequestLimitExceededException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequestLimitExceededException(")
        append("message=$message)")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequestLimitExceededException

        // Two instances are equal only when their messages match, and two null messages count as a
        // match.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RequestLimitExceededException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: RequestLimitExceededException): this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): RequestLimitExceededException = RequestLimitExceededException(this)
    }
}
