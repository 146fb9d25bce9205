/*
 * Immutable value with two nullable strings, made only through its Builder. The companion invoke
 * runs the caller's block on a fresh Builder and calls build. copy does the same on a Builder
 * preloaded from this instance, so only the fields the block sets change. equals, hashCode and
 * toString each cover both fields, with null treated as an ordinary value.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes an interface endpoint through which users reach a resource.
 */
class AccessEndpoint private constructor(builder: Builder) {
    val endpointType: String? = builder.endpointType
    val vpceId: String? = builder.vpceId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AccessEndpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessEndpoint(")
        append("endpointType=$endpointType,")
        append("vpceId=$vpceId)")
    }

    override fun hashCode(): Int {
        // Null counts as 0, so an instance with both fields null hashes to 0.
        var result = endpointType?.hashCode() ?: 0
        result = 31 * result + (vpceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccessEndpoint

        if (endpointType != other.endpointType) return false
        if (vpceId != other.vpceId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): AccessEndpoint = Builder(this).apply(block).build()

    class Builder {
        var endpointType: String? = null
        var vpceId: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: AccessEndpoint) : this() {
            this.endpointType = x.endpointType
            this.vpceId = x.vpceId
        }

        @PublishedApi
        internal fun build(): AccessEndpoint = AccessEndpoint(this)
    }
}
