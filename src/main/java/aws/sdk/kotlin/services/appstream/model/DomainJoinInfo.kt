/*
 * Pairs a directory name with one organizational unit distinguished name, both nullable, in an
 * immutable value object. Instances come only from the nested Builder, either fresh through the
 * companion invoke or seeded by copy, and build reads both Builder fields once. equals, hashCode
 * and toString use the same two fields, so two objects built from equal strings behave as equal
 * keys in hash-based collections.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The directory and organizational unit that an instance joins.
 */
class DomainJoinInfo private constructor(builder: Builder) {
    val directoryName: String? = builder.directoryName
    val organizationalUnitDistinguishedName: String? = builder.organizationalUnitDistinguishedName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DomainJoinInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DomainJoinInfo(")
        append("directoryName=$directoryName,")
        append("organizationalUnitDistinguishedName=$organizationalUnitDistinguishedName)")
    }

    override fun hashCode(): Int {
        var result = directoryName?.hashCode() ?: 0
        // For directoryName = "a" with no organizational unit the hash is 31 * 97 + 0 = 3007.
        // Swapping the two strings gives a different hash.
        result = 31 * result + (organizationalUnitDistinguishedName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DomainJoinInfo

        if (directoryName != other.directoryName) return false
        if (organizationalUnitDistinguishedName != other.organizationalUnitDistinguishedName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DomainJoinInfo = Builder(this).apply(block).build()

    class Builder {
        var directoryName: String? = null
        var organizationalUnitDistinguishedName: String? = null

        constructor()

        // This constructor is @PublishedApi because the public inline copy is expanded at call
        // sites, where a plain internal constructor could not be reached.
        @PublishedApi
        internal constructor(x: DomainJoinInfo) : this() {
            this.directoryName = x.directoryName
            this.organizationalUnitDistinguishedName = x.organizationalUnitDistinguishedName
        }

        @PublishedApi
        internal fun build(): DomainJoinInfo = DomainJoinInfo(this)
    }
}
