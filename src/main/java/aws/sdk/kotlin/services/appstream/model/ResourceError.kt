/*
 * Holds a resource error's code, message text and time of occurrence as immutable, nullable
 * values. Instances come from the companion invoke, which applies a block to an empty Builder and
 * builds the result. copy instead starts the Builder from an existing instance's three fields. Any
 * field left unset stays null.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes a resource error.
 * @param errorCode The error code for the resource error.
 * @param errorMessage The text of the error message.
 * @param errorTimestamp The time the error occurred.
 */
 class ResourceError private constructor(builder: Builder) {
    public val errorCode: FleetErrorCode? = builder.errorCode

    public val errorMessage: kotlin.String? = builder.errorMessage

    public val errorTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.errorTimestamp

    companion object {
        public operator inline fun invoke(block: Builder.() -> kotlin.Unit): ResourceError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceError(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("errorTimestamp=$errorTimestamp)")
    }

    override fun hashCode(): Int {
        // Folds the three field hashes together with multiplier 31 and counts a null field as 0.
        // For example, with only errorCode set and its hash h, the result is 31 * (31 * h + 0) + 0
        // = 961 * h.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // An object of any other runtime class is never equal, even if it has matching field
        // values.
        if (other == null || this::class != other::class) return false

        other as ResourceError

        // Each field is compared with ==, so null matches null, and all three fields must match.
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (errorTimestamp != other.errorTimestamp) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceError = Builder(this).apply(block).build()

    public class Builder {
        public var errorCode: FleetErrorCode? = null
        public var errorMessage: kotlin.String? = null
        public var errorTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ResourceError): this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.errorTimestamp = x.errorTimestamp
        }

        @PublishedApi
        internal fun build(): ResourceError = ResourceError(this)
    }
}
