/*
 * Collects the optional filters and paging inputs of a DescribeImages call: ARNs, image names, a
 * VisibilityType, a page size and a page token. The only way to get an instance is through the
 * nested Builder: the companion invoke starts from an empty Builder, and copy starts from one
 * seeded with this request's values. Both apply the caller's block and then call build. All five
 * fields take part in equals, hashCode and toString in the same declared order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The input of DescribeImages.
 */
class DescribeImagesRequest private constructor(builder: Builder) {
    val arns: List<String>? = builder.arns
    val maxResults: Int? = builder.maxResults
    val names: List<String>? = builder.names
    val nextToken: String? = builder.nextToken
    val type: VisibilityType? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeImagesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeImagesRequest(")
        append("arns=$arns,")
        append("maxResults=$maxResults,")
        append("names=$names,")
        append("nextToken=$nextToken,")
        append("type=$type)")
    }

    /**
     * Folding five fields with the factor 31 makes the hash order-sensitive. Swapping which of
     * arns and names holds a given list changes the result, which matches equals treating them as
     * separate fields.
     */
    override fun hashCode(): Int {
        var result = arns?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeImagesRequest

        if (arns != other.arns) return false
        if (maxResults != other.maxResults) return false
        if (names != other.names) return false
        if (nextToken != other.nextToken) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Builder(this) seeds a Builder with all five current values, and the block then overrides
     * only what it sets. So request.copy { nextToken = t } keeps arns, maxResults, names and type
     * and changes only the token. With the default empty block the result is a new instance equal
     * to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DescribeImagesRequest = Builder(this).apply(block).build()

    class Builder {
        var arns: List<String>? = null
        var maxResults: Int? = null
        var names: List<String>? = null
        var nextToken: String? = null
        var type: VisibilityType? = null

        constructor()

        @PublishedApi
        internal constructor(x: DescribeImagesRequest) : this() {
            this.arns = x.arns
            this.maxResults = x.maxResults
            this.names = x.names
            this.nextToken = x.nextToken
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): DescribeImagesRequest = DescribeImagesRequest(this)
    }
}
