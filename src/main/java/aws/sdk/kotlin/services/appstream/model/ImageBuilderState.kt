package aws.sdk.kotlin.services.appstream.model

/**
 * The state of an image builder. Holds the wire string, so a value this client does not know is kept as it came.
 */
class ImageBuilderState private constructor(val value: String) {
    companion object {
        fun fromValue(value: String): ImageBuilderState = ImageBuilderState(value)
    }

    override fun toString(): String = value

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = other is ImageBuilderState && value == other.value
}
