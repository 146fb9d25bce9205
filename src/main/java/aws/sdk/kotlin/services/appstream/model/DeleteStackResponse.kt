/*
 * Empty result type built through a Builder with nothing to set; it has no copy, and its identity
 * is its class alone.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of DeleteStack, which has no members: all instances are equal.
 */
class DeleteStackResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteStackResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteStackResponse()"

    /**
     * Hashing on the class gives every instance the same hash, matching equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean = this === other || javaClass == other?.javaClass

    class Builder {
        @PublishedApi
        internal fun build(): DeleteStackResponse = DeleteStackResponse(this)
    }
}
