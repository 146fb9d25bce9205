package aws.sdk.kotlin.services.appstream.model

/**
 * Whether all or only the selected applications of an image are visible. Holds the wire string, so a value this client does not know is kept as it came.
 */
class AppVisibility private constructor(val value: String) {
    companion object {
        fun fromValue(value: String): AppVisibility = AppVisibility(value)
    }

    override fun toString(): String = value

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = other is AppVisibility && value == other.value
}
