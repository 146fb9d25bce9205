/*
 * Holds the output of UpdateApplication, which is an optional Application. It is built from a
 * Builder through invoke or copy. Equality and hashing are based on that one field, so they depend
 * on how Application itself defines them.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of UpdateApplication.
 */
class UpdateApplicationResponse private constructor(builder: Builder) {
    val application: Application? = builder.application

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateApplicationResponse(")
        append("application=$application)")
    }

    override fun hashCode(): Int {
        // A null application gives 0; otherwise the result is the Application's own hash.
        var result = application?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateApplicationResponse

        if (application != other.application) return false

        return true
    }

    /**
     * A block that sets nothing gives a new response that holds the same Application reference.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateApplicationResponse = Builder(this).apply(block).build()

    class Builder {
        var application: Application? = null

        constructor()

        @PublishedApi
        internal constructor(x: UpdateApplicationResponse) : this() {
            this.application = x.application
        }

        @PublishedApi
        internal fun build(): UpdateApplicationResponse = UpdateApplicationResponse(this)
    }
}
