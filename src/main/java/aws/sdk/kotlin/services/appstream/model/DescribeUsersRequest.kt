/*
 * Carries the optional inputs of a DescribeUsers call: an AuthenticationType, a page size and a
 * page token. The request is immutable and comes only from the nested Builder, through the
 * companion invoke or through copy, both of which end in build and the private constructor. The
 * three fields feed equals, hashCode and toString in the same order, so equal inputs give equal
 * requests with equal hashes.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The input of DescribeUsers.
 */
class DescribeUsersRequest private constructor(builder: Builder) {
    val authenticationType: AuthenticationType? = builder.authenticationType
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        /**
         * Called as DescribeUsersRequest { maxResults = 10 }, this runs the block on a fresh
         * Builder, then builds. Fields the block leaves alone stay null.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribeUsersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeUsersRequest(")
        append("authenticationType=$authenticationType,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        var result = authenticationType?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUsersRequest

        if (authenticationType != other.authenticationType) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeUsersRequest = Builder(this).apply(block).build()

    class Builder {
        var authenticationType: AuthenticationType? = null
        var maxResults: Int? = null
        // Every Builder property starts null and build performs no checks. So DescribeUsersRequest
        // {} yields a request whose toString is
        // DescribeUsersRequest(authenticationType=null,maxResults=null,nextToken=null).
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: DescribeUsersRequest) : this() {
            this.authenticationType = x.authenticationType
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeUsersRequest = DescribeUsersRequest(this)
    }
}
