/*
 * Describes a directory setup as four nullable values: a creation Instant from the Smithy Kotlin
 * runtime, a directory name, a list of organizational unit distinguished names and a
 * ServiceAccountCredentials value. Objects are immutable and are created only through the nested
 * Builder, by the companion invoke or by copy, both of which end in build and the private
 * constructor. The same four fields drive equals, hashCode and toString, so two configs built from
 * equal values are equal and hash alike.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes the configuration of a directory that instances join.
 */
class DirectoryConfig private constructor(builder: Builder) {
    val createdTime: Instant? = builder.createdTime
    val directoryName: String? = builder.directoryName
    /**
     * The list reference is taken from the Builder as is. Equality on it is element by element and
     * in order, so the same names in another order make two configs unequal.
     */
    val organizationalUnitDistinguishedNames: List<String>? = builder.organizationalUnitDistinguishedNames
    val serviceAccountCredentials: ServiceAccountCredentials? = builder.serviceAccountCredentials

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DirectoryConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DirectoryConfig(")
        append("createdTime=$createdTime,")
        append("directoryName=$directoryName,")
        append("organizationalUnitDistinguishedNames=$organizationalUnitDistinguishedNames,")
        append("serviceAccountCredentials=$serviceAccountCredentials)")
    }

    override fun hashCode(): Int {
        // Each later field multiplies the running value by 31. With only directoryName = "a" set,
        // the hash is 97 * 31 * 31 = 93217, because the two trailing null fields each multiply by
        // 31 and add 0.
        var result = createdTime?.hashCode() ?: 0
        result = 31 * result + (directoryName?.hashCode() ?: 0)
        result = 31 * result + (organizationalUnitDistinguishedNames?.hashCode() ?: 0)
        result = 31 * result + (serviceAccountCredentials?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DirectoryConfig

        if (createdTime != other.createdTime) return false
        if (directoryName != other.directoryName) return false
        if (organizationalUnitDistinguishedNames != other.organizationalUnitDistinguishedNames) return false
        if (serviceAccountCredentials != other.serviceAccountCredentials) return false

        return true
    }

    /**
     * copy seeds a Builder with all four values through the internal constructor below, applies
     * the block, and builds a new config. For example, config.copy { directoryName = "x" } keeps
     * the timestamp, the names list and the credentials unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DirectoryConfig = Builder(this).apply(block).build()

    class Builder {
        var createdTime: Instant? = null
        var directoryName: String? = null
        var organizationalUnitDistinguishedNames: List<String>? = null
        var serviceAccountCredentials: ServiceAccountCredentials? = null

        constructor()

        @PublishedApi
        internal constructor(x: DirectoryConfig) : this() {
            this.createdTime = x.createdTime
            this.directoryName = x.directoryName
            this.organizationalUnitDistinguishedNames = x.organizationalUnitDistinguishedNames
            this.serviceAccountCredentials = x.serviceAccountCredentials
        }

        @PublishedApi
        internal fun build(): DirectoryConfig = DirectoryConfig(this)
    }
}
