/*
 * Models an error reporting that the entitlement already exists, carrying an optional message.
 * Instances are built through the nested Builder, via the companion invoke or copy, and compare
 * and hash by message alone.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified entitlement already exists.
 */
class EntitlementAlreadyExistsException private constructor(builder: Builder) : AppStreamException() {
    /**
     * Overrides the inherited message with whatever the Builder held, which may be null.
     */
    override val message: String? = builder.message

    init {
        // Tags every instance at construction as a client-side error in the error metadata
        // inherited from the base exception.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EntitlementAlreadyExistsException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntitlementAlreadyExistsException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EntitlementAlreadyExistsException

        if (message != other.message) return false

        return true
    }

    /**
     * Returns a new exception seeded with this message; the original is unchanged because its
     * message is read-only.
     */
    inline fun copy(block: Builder.() -> Unit = {}): EntitlementAlreadyExistsException {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    class Builder {
        var message: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: EntitlementAlreadyExistsException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): EntitlementAlreadyExistsException = EntitlementAlreadyExistsException(this)
    }
}
