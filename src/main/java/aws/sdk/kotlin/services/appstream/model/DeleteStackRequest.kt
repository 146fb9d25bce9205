/*
 * Input value holding only the stack name, built through its Builder by invoke or copy; the
 * example builds one with name = "demo-stack" and passes it to the serializer.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The input of DeleteStack.
 */
class DeleteStackRequest private constructor(builder: Builder) {
    val name: String? = builder.name

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteStackRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteStackRequest(")
        append("name=$name)")
    }

    override fun hashCode(): Int {
        // The hash is name.hashCode(), or 0 for a null name.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteStackRequest

        if (name != other.name) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteStackRequest = Builder(this).apply(block).build()

    class Builder {
        // Nothing forces a name; build returns a request with name null if the block never sets
        // it.
        var name: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: DeleteStackRequest) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): DeleteStackRequest = DeleteStackRequest(this)
    }
}
