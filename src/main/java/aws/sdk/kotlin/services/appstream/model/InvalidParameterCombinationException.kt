/*
 * Defines the error raised when parameters are combined wrongly or one is missing, and it carries
 * only an optional message. The invoke operator configures a new Builder, while copy seeds one
 * from an existing instance. In both cases build calls the private constructor, whose init block
 * tags the inherited error metadata with the client error type.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Indicates an incorrect combination of parameters, or a missing parameter.
 */
class InvalidParameterCombinationException private constructor(builder: Builder) : AppStreamException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): InvalidParameterCombinationException = Builder().apply(block).build()
    }

    override fun toString(): String = "InvalidParameterCombinationException(message=$message)"

    /**
     * A null message hashes to 0, and two instances with equal messages hash alike, as equals
     * requires.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidParameterCombinationException

        return message == other.message
    }

    /**
     * Changes made inside the block apply only to the new instance; if the block is empty, the
     * result is an equal but separate exception.
     */
    inline fun copy(block: Builder.() -> Unit = {}): InvalidParameterCombinationException = Builder(this).apply(block).build()

    class Builder {
        var message: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: InvalidParameterCombinationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidParameterCombinationException = InvalidParameterCombinationException(this)
    }
}
