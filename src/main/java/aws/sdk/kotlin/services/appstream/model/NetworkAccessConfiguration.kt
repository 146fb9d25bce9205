/*
 * Records an instance's network interface details, its private IP address and its identifier, as a
 * value that cannot be changed once built. The invoke operator and copy both fill a Builder, and
 * build passes it to the private constructor. Equality, hashing and the text form all cover the
 * same two fields in the same order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes the network details of an instance.
 */
class NetworkAccessConfiguration private constructor(builder: Builder) {
    val eniPrivateIpAddress: String? = builder.eniPrivateIpAddress
    val eniId: String? = builder.eniId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): NetworkAccessConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NetworkAccessConfiguration(")
        append("eniPrivateIpAddress=$eniPrivateIpAddress,")
        append("eniId=$eniId)")
    }

    override fun hashCode(): Int {
        // Worked example: both fields null gives 0; with only eniId set, the result is 31 times 0
        // plus eniId's hash, which is just eniId's hash.
        var result = eniPrivateIpAddress?.hashCode() ?: 0
        result = 31 * result + (eniId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkAccessConfiguration

        if (eniPrivateIpAddress != other.eniPrivateIpAddress) return false
        if (eniId != other.eniId) return false

        return true
    }

    /**
     * The Builder is seeded from this object's two fields, so a block that sets only eniId keeps
     * the old address.
     */
    inline fun copy(block: Builder.() -> Unit = {}): NetworkAccessConfiguration = Builder(this).apply(block).build()

    class Builder {
        var eniPrivateIpAddress: String? = null
        var eniId: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: NetworkAccessConfiguration) : this() {
            this.eniPrivateIpAddress = x.eniPrivateIpAddress
            this.eniId = x.eniId
        }

        @PublishedApi
        internal fun build(): NetworkAccessConfiguration = NetworkAccessConfiguration(this)
    }
}
