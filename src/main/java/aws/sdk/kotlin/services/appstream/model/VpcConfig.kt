/*
 * Immutable holder for optional subnet ID and security group ID lists, built through the Builder
 * by invoke or copy. Equality compares the lists by content through List equals, so a null list
 * and an empty list are not equal.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes the subnets and security groups of a virtual private network.
 */
class VpcConfig private constructor(builder: Builder) {
    val subnetIds: List<String>? = builder.subnetIds
    val securityGroupIds: List<String>? = builder.securityGroupIds

    companion object {
        operator fun invoke(block: Builder.() -> Unit): VpcConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VpcConfig(")
        append("subnetIds=$subnetIds,")
        append("securityGroupIds=$securityGroupIds)")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, and a non-null list uses its content hash, so lists with equal
        // contents give the same hash.
        var result = subnetIds?.hashCode() ?: 0
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VpcConfig

        if (subnetIds != other.subnetIds) return false
        if (securityGroupIds != other.securityGroupIds) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): VpcConfig = Builder(this).apply(block).build()

    class Builder {
        var subnetIds: List<String>? = null
        var securityGroupIds: List<String>? = null

        constructor()

        @PublishedApi
        internal constructor(x: VpcConfig) : this() {
            // The builder takes the same list references, so a copy shares its lists with the
            // original.
            this.subnetIds = x.subnetIds
            this.securityGroupIds = x.securityGroupIds
        }

        @PublishedApi
        internal fun build(): VpcConfig = VpcConfig(this)
    }
}
