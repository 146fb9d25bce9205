/*
 * Immutable wrapper of one nullable instance count, built through its Builder by invoke or copy,
 * with equality and hashing on that count alone.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The capacity of a fleet.
 */
class ComputeCapacity private constructor(builder: Builder) {
    val desiredInstances: Int? = builder.desiredInstances

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ComputeCapacity = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComputeCapacity(")
        append("desiredInstances=$desiredInstances)")
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, so 5 gives 5; null gives 0, the same hash as desiredInstances =
        // 0, though equals still tells the two apart.
        var result = desiredInstances?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComputeCapacity

        if (desiredInstances != other.desiredInstances) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ComputeCapacity = Builder(this).apply(block).build()

    class Builder {
        // No range check is made; build accepts negative counts or null.
        var desiredInstances: Int? = null

        constructor()

        @PublishedApi
        internal constructor(x: ComputeCapacity) : this() {
            this.desiredInstances = x.desiredInstances
        }

        @PublishedApi
        internal fun build(): ComputeCapacity = ComputeCapacity(this)
    }
}
