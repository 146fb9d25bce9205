/*
 * Holds one optional application identifier as an immutable value built through its nested
 * Builder: the companion invoke fills a fresh Builder, while copy seeds a Builder from an existing
 * instance so a block can change selected fields before build creates a new object.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Specifies an application that is entitled for the associated users.
 */
class EntitledApplication private constructor(builder: Builder) {
    /**
     * The identifier of the application that is entitled.
     */
    val applicationIdentifier: String? = builder.applicationIdentifier

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EntitledApplication = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntitledApplication(")
        append("applicationIdentifier=$applicationIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // A null identifier hashes to 0, so two instances without an identifier hash and compare
        // alike.
        var result = applicationIdentifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EntitledApplication

        if (applicationIdentifier != other.applicationIdentifier) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): EntitledApplication {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    class Builder {
        /**
         * The identifier of the application that is entitled.
         */
        var applicationIdentifier: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: EntitledApplication) : this() {
            // Copies the current value so fields the copy block leaves unset keep the source's
            // value.
            this.applicationIdentifier = x.applicationIdentifier
        }

        @PublishedApi
        internal fun build(): EntitledApplication = EntitledApplication(this)
    }
}
