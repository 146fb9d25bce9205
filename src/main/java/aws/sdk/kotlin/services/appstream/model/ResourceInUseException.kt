/*
 * Represents the error for a resource that is in use, with an optional message as its only state.
 * The companion invoke and copy both apply a caller block to a Builder and then build. invoke
 * starts the Builder empty, and copy pre-fills it with the current message. Equality and hashing
 * rely on message alone.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified resource is in use.
 */
 class ResourceInUseException private constructor(builder: Builder): AppStreamException() { 
    public override val message: kotlin.String? = builder.message

    init {
        // The Client error type is set during construction, so every instance reports it.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        public operator inline fun invoke(block: Builder.() -> kotlin.Unit): ResourceInUseException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceInUseException(")
        append("message=$message)")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceInUseException

        // Messages are compared with ==, so two instances without a message are equal.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceInUseException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ResourceInUseException): this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceInUseException = ResourceInUseException(this)
    }
}
