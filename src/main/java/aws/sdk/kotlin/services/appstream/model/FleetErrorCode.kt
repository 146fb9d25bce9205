package aws.sdk.kotlin.services.appstream.model

/**
 * The code of a fleet or image builder error. Holds the wire string, so a value this client does not know is kept as it came.
 */
class FleetErrorCode private constructor(val value: String) {
    companion object {
        fun fromValue(value: String): FleetErrorCode = FleetErrorCode(value)
    }

    override fun toString(): String = value

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = other is FleetErrorCode && value == other.value
}
