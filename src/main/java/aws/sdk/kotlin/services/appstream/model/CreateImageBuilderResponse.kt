/*
 * Result wrapper around one optional ImageBuilder, built with the same Builder pattern as the
 * other models; equality, hashing and toString pass straight through to the nested value.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of CreateImageBuilder.
 */
class CreateImageBuilderResponse private constructor(builder: Builder) {
    val imageBuilder: ImageBuilder? = builder.imageBuilder

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateImageBuilderResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateImageBuilderResponse(")
        append("imageBuilder=$imageBuilder)")
    }

    override fun hashCode(): Int {
        // The hash is imageBuilder.hashCode() itself, or 0 when it is null, so hashing follows
        // whatever ImageBuilder defines.
        var result = imageBuilder?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateImageBuilderResponse

        if (imageBuilder != other.imageBuilder) return false

        return true
    }

    /**
     * An empty copy block returns a new instance equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateImageBuilderResponse = Builder(this).apply(block).build()

    class Builder {
        var imageBuilder: ImageBuilder? = null

        constructor()

        @PublishedApi
        internal constructor(x: CreateImageBuilderResponse) : this() {
            // Copies the reference, so copy shares the nested ImageBuilder with its source.
            this.imageBuilder = x.imageBuilder
        }

        @PublishedApi
        internal fun build(): CreateImageBuilderResponse = CreateImageBuilderResponse(this)
    }
}
