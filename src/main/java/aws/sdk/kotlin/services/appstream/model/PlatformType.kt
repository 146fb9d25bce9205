package aws.sdk.kotlin.services.appstream.model

/**
 * The platform of an image or fleet. Holds the wire string, so a value this client does not know is kept as it came.
 */
class PlatformType private constructor(val value: String) {
    companion object {
        fun fromValue(value: String): PlatformType = PlatformType(value)
    }

    override fun toString(): String = value

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = other is PlatformType && value == other.value
}
