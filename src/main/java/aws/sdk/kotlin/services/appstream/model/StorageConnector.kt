/*
 * Describes a stack's storage connector by its type, a resource identifier and a list of domains,
 * as a value that cannot be changed once built. The invoke operator and copy fill a Builder, and
 * build passes it to the private constructor. Equality and hashing cover all three fields, and the
 * domains are compared with List equality, which checks the elements in order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes a storage connector of a stack.
 */
class StorageConnector private constructor(builder: Builder) {
    val connectorType: String? = builder.connectorType
    val resourceIdentifier: String? = builder.resourceIdentifier
    /**
     * This holds the same list object that the Builder held, so domains in a different order make
     * two connectors unequal, while an empty list and null are also unequal.
     */
    val domains: List<String>? = builder.domains

    companion object {
        operator fun invoke(block: Builder.() -> Unit): StorageConnector = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StorageConnector(")
        append("connectorType=$connectorType,")
        append("resourceIdentifier=$resourceIdentifier,")
        append("domains=$domains)")
    }

    override fun hashCode(): Int {
        var result = connectorType?.hashCode() ?: 0
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        // An empty list contributes the empty list's hash rather than the 0 that null gives, so
        // the two cases hash differently as well.
        result = 31 * result + (domains?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StorageConnector

        if (connectorType != other.connectorType) return false
        if (resourceIdentifier != other.resourceIdentifier) return false
        if (domains != other.domains) return false

        return true
    }

    /**
     * The domains list reference passes to the new connector unchanged unless the block assigns a
     * different list.
     */
    inline fun copy(block: Builder.() -> Unit = {}): StorageConnector = Builder(this).apply(block).build()

    class Builder {
        var connectorType: String? = null
        var resourceIdentifier: String? = null
        var domains: List<String>? = null

        constructor()

        @PublishedApi
        internal constructor(x: StorageConnector) : this() {
            this.connectorType = x.connectorType
            this.resourceIdentifier = x.resourceIdentifier
            this.domains = x.domains
        }

        @PublishedApi
        internal fun build(): StorageConnector = StorageConnector(this)
    }
}
