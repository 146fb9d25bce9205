package aws.sdk.kotlin.services.appstream.model

/**
 * A fleet attribute that an update deletes. Holds the wire string, so a value this client does not know is kept as it came.
 */
class FleetAttribute private constructor(val value: String) {
    companion object {
        fun fromValue(value: String): FleetAttribute = FleetAttribute(value)
    }

    override fun toString(): String = value

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = other is FleetAttribute && value == other.value
}
