/*
 * Result wrapper around one optional Application, made through its Builder; equals and hashCode
 * delegate wholly to that Application's own, and toString nests its text.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of CreateApplication.
 */
class CreateApplicationResponse private constructor(builder: Builder) {
    val application: Application? = builder.application

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateApplicationResponse(")
        append("application=$application)")
    }

    override fun hashCode(): Int {
        // With application null the hash is 0; otherwise it is application.hashCode(), unchanged.
        var result = application?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateApplicationResponse

        // Null on both sides counts as equal, so two empty responses match.
        if (application != other.application) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateApplicationResponse = Builder(this).apply(block).build()

    class Builder {
        // Left null when the builder block never sets it; build does not require it.
        var application: Application? = null

        constructor()

        @PublishedApi
        internal constructor(x: CreateApplicationResponse) : this() {
            this.application = x.application
        }

        @PublishedApi
        internal fun build(): CreateApplicationResponse = CreateApplicationResponse(this)
    }
}
