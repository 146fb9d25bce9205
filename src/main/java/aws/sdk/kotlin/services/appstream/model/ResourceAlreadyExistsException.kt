/*
 * Represents the error for a resource that already exists, holding a single nullable message.
 * Instances are made by running a block against a Builder and calling build. The companion invoke
 * starts from an empty Builder, and copy starts from one filled with this instance's message.
 * equals, hashCode and toString look at message alone.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified resource already exists.
 */
 class ResourceAlreadyExistsException private constructor(builder: Builder): AppStreamException() { 
    public override val message: kotlin.String? = builder.message

    init {
        // Construction always records the error type as Client in the inherited error metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        public operator inline fun invoke(block: Builder.() -> kotlin.Unit): ResourceAlreadyExistsException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceAlreadyExistsException(")
        append("message=$message)")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceAlreadyExistsException

        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one. Otherwise the
     * block can overwrite message before build runs.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceAlreadyExistsException = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ResourceAlreadyExistsException): this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceAlreadyExistsException = ResourceAlreadyExistsException(this)
    }
}
