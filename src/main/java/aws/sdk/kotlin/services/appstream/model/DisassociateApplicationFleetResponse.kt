/*
 * Models the empty DisassociateApplicationFleet result, with no fields, so equality and hashing
 * rest on the runtime class alone.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of DisassociateApplicationFleet, which has no members: all instances are equal.
 */
class DisassociateApplicationFleetResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DisassociateApplicationFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DisassociateApplicationFleetResponse()"

    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * javaClass == other?.javaClass is false for null, because the safe call yields null. It is
     * true for any other DisassociateApplicationFleetResponse, which agrees with the class-based
     * hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || javaClass == other?.javaClass

    class Builder {
        @PublishedApi
        internal fun build(): DisassociateApplicationFleetResponse = DisassociateApplicationFleetResponse(this)
    }
}
