/*
 * Carries the optional inputs of a DescribeApplications call: a list of ARNs, a page size and a
 * page token. Instances are immutable and are built only through the nested Builder, either fresh
 * through the companion invoke or seeded from an existing request through copy. build hands the
 * Builder to the private constructor, which copies each field into a val. equals, hashCode and
 * toString then read those same three fields in one fixed order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The input of DescribeApplications.
 */
class DescribeApplicationsRequest private constructor(builder: Builder) {
    val arns: List<String>? = builder.arns
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeApplicationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeApplicationsRequest(")
        append("arns=$arns,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        var result = arns?.hashCode() ?: 0
        // Each step computes result = 31 * result + hash, with null counting as 0. For arns = null
        // and maxResults = 5 the running value is 31 * 0 + 5 = 5 before nextToken is folded in,
        // and Int overflow simply wraps.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeApplicationsRequest

        if (arns != other.arns) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeApplicationsRequest = Builder(this).apply(block).build()

    class Builder {
        var arns: List<String>? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: DescribeApplicationsRequest) : this() {
            this.arns = x.arns
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeApplicationsRequest = DescribeApplicationsRequest(this)
    }
}
