/*
 * Stores one name and value pair of strings, both nullable, as an immutable object built through
 * its nested Builder. The companion invoke and copy each run a block on a Builder and then call
 * build. Equality, hashing and toString all use the name and then the value.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An attribute that an entitlement matches.
 */
class EntitlementAttribute private constructor(builder: Builder) {
    val name: String? = builder.name
    val value: String? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EntitlementAttribute = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntitlementAttribute(")
        append("name=$name,")
        // Output has no space after the comma. For name "a" and value "b" it reads
        // EntitlementAttribute(name=a,value=b), and a null value prints as null.
        append("value=$value)")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntitlementAttribute

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): EntitlementAttribute = Builder(this).apply(block).build()

    class Builder {
        var name: String? = null
        var value: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: EntitlementAttribute) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): EntitlementAttribute = EntitlementAttribute(this)
    }
}
