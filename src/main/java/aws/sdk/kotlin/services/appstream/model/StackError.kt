/*
 * Holds an error code and an error message reported for a stack, as a value that cannot be changed
 * once built. The invoke operator and copy fill a Builder, and build passes it to the private
 * constructor. Equality, hashing and the text form all use the two fields in the same order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes an error of a stack.
 */
class StackError private constructor(builder: Builder) {
    val errorCode: String? = builder.errorCode
    val errorMessage: String? = builder.errorMessage

    companion object {
        operator fun invoke(block: Builder.() -> Unit): StackError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackError(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage)")
    }

    override fun hashCode(): Int {
        // Worked example: a null code and a null message give 0; with only the code set, the
        // result is the code's hash, because the null message adds 0 after multiplying by 31.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StackError

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    /**
     * The new StackError keeps any field that the block does not assign.
     */
    inline fun copy(block: Builder.() -> Unit = {}): StackError = Builder(this).apply(block).build()

    class Builder {
        var errorCode: String? = null
        var errorMessage: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: StackError) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
        }

        @PublishedApi
        internal fun build(): StackError = StackError(this)
    }
}
