package aws.sdk.kotlin.services.appstream.model

/**
 * What a streaming session shows: the desktop or the application. Holds the wire string, so a value this client does not know is kept as it came.
 */
class StreamView private constructor(val value: String) {
    companion object {
        fun fromValue(value: String): StreamView = StreamView(value)
    }

    override fun toString(): String = value

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = other is StreamView && value == other.value
}
