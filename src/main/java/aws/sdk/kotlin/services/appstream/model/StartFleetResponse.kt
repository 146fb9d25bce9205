/*
 * Instances are made through invoke and a Builder that has no fields to set; since they hold no
 * state, equality and hashing depend only on the class.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of StartFleet, which has no members: all instances are equal.
 */
class StartFleetResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): StartFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "StartFleetResponse()"

    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean = this === other || javaClass == other?.javaClass

    class Builder {
        @PublishedApi
        internal fun build(): StartFleetResponse = StartFleetResponse(this)
    }
}
