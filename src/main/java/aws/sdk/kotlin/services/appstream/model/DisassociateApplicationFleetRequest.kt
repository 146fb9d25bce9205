/*
 * Names the application ARN and the fleet name for a DisassociateApplicationFleet call, both
 * nullable, in an immutable object. Only the nested Builder can create it, through the companion
 * invoke for a fresh request or through copy to derive one from an existing request. Both fields
 * are read from the Builder once at build time and then back equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The input of DisassociateApplicationFleet.
 */
class DisassociateApplicationFleetRequest private constructor(builder: Builder) {
    val applicationArn: String? = builder.applicationArn
    val fleetName: String? = builder.fleetName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DisassociateApplicationFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateApplicationFleetRequest(")
        append("applicationArn=$applicationArn,")
        append("fleetName=$fleetName)")
    }

    override fun hashCode(): Int {
        var result = applicationArn?.hashCode() ?: 0
        result = 31 * result + (fleetName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The identity check returns early for the same reference. The class check returns false
        // for null and for any other type before the cast on the next step, so that cast cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as DisassociateApplicationFleetRequest

        if (applicationArn != other.applicationArn) return false
        if (fleetName != other.fleetName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DisassociateApplicationFleetRequest = Builder(this).apply(block).build()

    class Builder {
        var applicationArn: String? = null
        var fleetName: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: DisassociateApplicationFleetRequest) : this() {
            // This constructor copies both fields so that copy can change one of them, for example
            // only fleetName, while carrying the other over unchanged.
            this.applicationArn = x.applicationArn
            this.fleetName = x.fleetName
        }

        @PublishedApi
        internal fun build(): DisassociateApplicationFleetRequest = DisassociateApplicationFleetRequest(this)
    }
}
