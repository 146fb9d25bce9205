/*
 * Empty result type whose Builder has no fields, so invoke with any block builds an instance equal
 * to every other; there is no copy.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The output of DeleteUsageReportSubscription, which has no members: all instances are equal.
 */
class DeleteUsageReportSubscriptionResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteUsageReportSubscriptionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DeleteUsageReportSubscriptionResponse()"

    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * Class equality, not identity, is what makes distinct instances equal, and it agrees with the
     * class-based hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || javaClass == other?.javaClass

    class Builder {
        @PublishedApi
        internal fun build(): DeleteUsageReportSubscriptionResponse = DeleteUsageReportSubscriptionResponse(this)
    }
}
