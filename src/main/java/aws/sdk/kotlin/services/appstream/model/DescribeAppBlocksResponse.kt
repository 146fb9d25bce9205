/*
 * Holds the two nullable values of a DescribeAppBlocks result, an app block list and a page token,
 * in an immutable object that only its nested Builder can create. Callers use the companion invoke
 * or copy. Each runs a configuration block on a Builder and then calls build, whose private
 * constructor reads every Builder field once. equals, hashCode and toString all cover the same two
 * fields in the same order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of DescribeAppBlocks.
 */
class DescribeAppBlocksResponse private constructor(builder: Builder) {
    val appBlocks: List<AppBlock>? = builder.appBlocks
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeAppBlocksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAppBlocksResponse(")
        append("appBlocks=$appBlocks,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0. With only nextToken set, the hash is just that
        // string's hash, since 31 times 0 adds nothing.
        var result = appBlocks?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAppBlocksResponse

        if (appBlocks != other.appBlocks) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeAppBlocksResponse = Builder(this).apply(block).build()

    class Builder {
        var appBlocks: List<AppBlock>? = null
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: DescribeAppBlocksResponse) : this() {
            this.appBlocks = x.appBlocks
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAppBlocksResponse = DescribeAppBlocksResponse(this)
    }
}
