/*
 * Result holder for a nullable canUpdateImage flag and an optional Image, both set through a
 * Builder and frozen by build; equals and hashCode cover both, using Image's own for the nested
 * value.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of CreateUpdatedImage.
 */
class CreateUpdatedImageResponse private constructor(builder: Builder) {
    val canUpdateImage: Boolean? = builder.canUpdateImage
    val image: Image? = builder.image

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateUpdatedImageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateUpdatedImageResponse(")
        append("canUpdateImage=$canUpdateImage,")
        append("image=$image)")
    }

    override fun hashCode(): Int {
        var result = canUpdateImage?.hashCode() ?: 0
        // With canUpdateImage = false and image null, the result is 1237 * 31 = 38347; true
        // instead gives 1231 * 31 = 38161.
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateUpdatedImageResponse

        // A null flag is not equal to false.
        if (canUpdateImage != other.canUpdateImage) return false
        if (image != other.image) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateUpdatedImageResponse = Builder(this).apply(block).build()

    class Builder {
        var canUpdateImage: Boolean? = null
        var image: Image? = null

        constructor()

        @PublishedApi
        internal constructor(x: CreateUpdatedImageResponse) : this() {
            this.canUpdateImage = x.canUpdateImage
            // The Image reference is shared between a copy and its source.
            this.image = x.image
        }

        @PublishedApi
        internal fun build(): CreateUpdatedImageResponse = CreateUpdatedImageResponse(this)
    }
}
