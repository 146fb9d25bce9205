/*
 * Represents a result with no fields: the companion invoke applies a block to a fresh Builder and
 * builds an instance.
 */
package aws.sdk.kotlin.services.appstream.model

class EnableUserResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EnableUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnableUserResponse(")
        append(")")
    }

    /**
     * Hashes by class alone, matching equals, which treats any two instances of this class as
     * equal.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EnableUserResponse

        return true
    }

    class Builder {

        constructor()

        @PublishedApi
        internal constructor(x: EnableUserResponse) : this() {
        }

        @PublishedApi
        internal fun build(): EnableUserResponse = EnableUserResponse(this)
    }
}
