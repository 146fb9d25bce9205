/*
 * Holds the output of UpdateDirectoryConfig, which is an optional DirectoryConfig. Instances come
 * from a Builder through invoke or copy, and build passes the Builder to the private constructor.
 * Equality and hashing use that one field, so they depend on how DirectoryConfig defines them.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of UpdateDirectoryConfig.
 */
class UpdateDirectoryConfigResponse private constructor(builder: Builder) {
    val directoryConfig: DirectoryConfig? = builder.directoryConfig

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateDirectoryConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDirectoryConfigResponse(")
        append("directoryConfig=$directoryConfig)")
    }

    override fun hashCode(): Int {
        // A null directoryConfig hashes to 0, and two responses that both hold null are equal.
        var result = directoryConfig?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDirectoryConfigResponse

        if (directoryConfig != other.directoryConfig) return false

        return true
    }

    /**
     * The new response holds the same DirectoryConfig reference unless the block assigns another
     * one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateDirectoryConfigResponse = Builder(this).apply(block).build()

    class Builder {
        var directoryConfig: DirectoryConfig? = null

        constructor()

        @PublishedApi
        internal constructor(x: UpdateDirectoryConfigResponse) : this() {
            this.directoryConfig = x.directoryConfig
        }

        @PublishedApi
        internal fun build(): UpdateDirectoryConfigResponse = UpdateDirectoryConfigResponse(this)
    }
}
