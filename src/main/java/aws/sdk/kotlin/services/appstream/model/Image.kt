/*
 * Describes an image with five nullable values: ARN, name, display name, description and a
 * creation Instant from the Smithy Kotlin runtime. The object is immutable and is created only
 * when a nested Builder, filled by the companion invoke or seeded by copy, calls build. The five
 * fields are read from the Builder once and then drive equals, hashCode and toString in the same
 * declared order.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an image.
 */
class Image private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val name: String? = builder.name
    val displayName: String? = builder.displayName
    val description: String? = builder.description
    val createdTime: Instant? = builder.createdTime

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Image = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Image(")
        append("arn=$arn,")
        append("name=$name,")
        append("displayName=$displayName,")
        append("description=$description,")
        append("createdTime=$createdTime)")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0. With only arn = "a" set, the four trailing nulls give 97 * 31^4 =
        // 89581537.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Image

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (displayName != other.displayName) return false
        if (description != other.description) return false
        if (createdTime != other.createdTime) return false

        return true
    }

    /**
     * Builder(this) carries over all five values before the block runs. So image.copy {
     * description = null } clears only the description and keeps the ARN, names and timestamp.
     */
    inline fun copy(block: Builder.() -> Unit = {}): Image = Builder(this).apply(block).build()

    class Builder {
        var arn: String? = null
        var name: String? = null
        var displayName: String? = null
        var description: String? = null
        var createdTime: Instant? = null

        constructor()

        @PublishedApi
        internal constructor(x: Image) : this() {
            this.arn = x.arn
            this.name = x.name
            this.displayName = x.displayName
            this.description = x.description
            this.createdTime = x.createdTime
        }

        @PublishedApi
        internal fun build(): Image = Image(this)
    }
}
