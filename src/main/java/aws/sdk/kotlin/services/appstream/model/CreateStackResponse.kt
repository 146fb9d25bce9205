/*
 * Result wrapper around one optional Stack, made through its Builder; equals and hashCode rely on
 * Stack's own, and the example reads its stack property straight after deserializing.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of CreateStack.
 */
class CreateStackResponse private constructor(builder: Builder) {
    val stack: Stack? = builder.stack

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateStackResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStackResponse(")
        append("stack=$stack)")
    }

    override fun hashCode(): Int {
        // Equals stack.hashCode() when set and 0 when null.
        var result = stack?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateStackResponse

        // Null stacks on both sides count as equal.
        if (stack != other.stack) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateStackResponse = Builder(this).apply(block).build()

    class Builder {
        var stack: Stack? = null

        constructor()

        @PublishedApi
        internal constructor(x: CreateStackResponse) : this() {
            // With only one field, copy can only keep or replace the stack.
            this.stack = x.stack
        }

        @PublishedApi
        internal fun build(): CreateStackResponse = CreateStackResponse(this)
    }
}
