/*
 * Holds the input to StartFleet, which is just an optional name. The invoke operator fills a new
 * Builder and build passes it to the private constructor, while copy starts its Builder from an
 * existing request. Equality and hashing depend on the name alone, and a null name hashes to 0.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The input of StartFleet.
 */
class StartFleetRequest private constructor(builder: Builder) {
    val name: String? = builder.name

    companion object {
        operator fun invoke(block: Builder.() -> Unit): StartFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartFleetRequest(")
        append("name=$name)")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartFleetRequest

        if (name != other.name) return false

        return true
    }

    /**
     * An empty block gives a new request whose name is the same, so it is equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): StartFleetRequest = Builder(this).apply(block).build()

    class Builder {
        var name: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: StartFleetRequest) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): StartFleetRequest = StartFleetRequest(this)
    }
}
