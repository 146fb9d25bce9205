package aws.sdk.kotlin.services.appstream.model

/**
 * Which images a listing shows: public, private or shared. Holds the wire string, so a value this client does not know is kept as it came.
 */
class VisibilityType private constructor(val value: String) {
    companion object {
        fun fromValue(value: String): VisibilityType = VisibilityType(value)
    }

    override fun toString(): String = value

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = other is VisibilityType && value == other.value
}
