/*
 * Wraps a DescribeDirectoryConfigs result, a list of DirectoryConfig values plus an optional page
 * token, as an immutable object. The object is produced only when a Builder, filled by the
 * companion invoke or seeded by copy, calls build. The two fields are read into vals once at
 * construction and then drive equals, hashCode and toString alike.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of DescribeDirectoryConfigs.
 */
class DescribeDirectoryConfigsResponse private constructor(builder: Builder) {
    val directoryConfigs: List<DirectoryConfig>? = builder.directoryConfigs
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeDirectoryConfigsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDirectoryConfigsResponse(")
        append("directoryConfigs=$directoryConfigs,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        var result = directoryConfigs?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing this::class instead of using an is-check means only an exact
        // DescribeDirectoryConfigsResponse can be equal. The list comparison that follows works
        // element by element, so two responses holding separately built but equal lists are equal.
        if (other == null || this::class != other::class) return false

        other as DescribeDirectoryConfigsResponse

        if (directoryConfigs != other.directoryConfigs) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeDirectoryConfigsResponse = Builder(this).apply(block).build()

    class Builder {
        var directoryConfigs: List<DirectoryConfig>? = null
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: DescribeDirectoryConfigsResponse) : this() {
            this.directoryConfigs = x.directoryConfigs
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeDirectoryConfigsResponse = DescribeDirectoryConfigsResponse(this)
    }
}
