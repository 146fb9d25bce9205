/*
 * Holds a code and a message describing why an image builder's state changed, as a value that
 * cannot be changed once built. The invoke operator runs a configuration block on a fresh Builder,
 * and build passes that Builder to the private constructor, which reads each field once. The copy
 * function starts its Builder from an existing instance instead, so fields the block leaves alone
 * keep their old values.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Why an image builder changed its state.
 */
class ImageBuilderStateChangeReason private constructor(builder: Builder) {
    val code: String? = builder.code
    val message: String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ImageBuilderStateChangeReason = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImageBuilderStateChangeReason(")
        append("code=$code,")
        append("message=$message)")
    }

    override fun hashCode(): Int {
        // Worked example: a null code and a null message both count as 0, so the result is 0; with
        // a code set, the code's hash is multiplied by 31 before the message hash is added, so
        // swapping the two strings changes the result.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImageBuilderStateChangeReason

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ImageBuilderStateChangeReason = Builder(this).apply(block).build()

    class Builder {
        var code: String? = null
        var message: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: ImageBuilderStateChangeReason) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ImageBuilderStateChangeReason = ImageBuilderStateChangeReason(this)
    }
}
