/*
 * Represents the empty DisableUser result as a class with no fields, built through a Builder whose
 * build takes nothing. Its equals and hashCode depend only on the runtime class, so any two
 * instances compare equal.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of DisableUser, which has no members: all instances are equal.
 */
class DisableUserResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DisableUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DisableUserResponse()"

    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean = this === other || javaClass == other?.javaClass

    class Builder {
        @PublishedApi
        internal fun build(): DisableUserResponse = DisableUserResponse(this)
    }
}
