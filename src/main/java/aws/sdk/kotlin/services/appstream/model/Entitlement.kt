package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an entitlement.
 */
class Entitlement private constructor(builder: Builder) {
    /**
     * Specifies whether all or only selected apps of the image are made visible to users for the stack.
     */
    val appVisibility: AppVisibility? = builder.appVisibility

    /**
     * The attributes of the entitlement.
     */
    val attributes: List<EntitlementAttribute>? = builder.attributes

    /**
     * The time when the entitlement was created.
     */
    val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime

    /**
     * The description of the entitlement.
     */
    val description: String? = builder.description

    /**
     * The time when the entitlement was last modified.
     */
    val lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedTime

    /**
     * The name of the entitlement.
     */
    val name: String? = builder.name

    /**
     * The name of the stack with which the entitlement is associated.
     */
    val stackName: String? = builder.stackName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Entitlement = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Entitlement(")
        append("appVisibility=$appVisibility,")
        append("attributes=$attributes,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("lastModifiedTime=$lastModifiedTime,")
        append("name=$name,")
        append("stackName=$stackName")
        append(")")
    }

    /**
     * Combines fields in declaration order with multiplier 31, and a null field adds 0. With all
     * fields null the result is 0. With only stackName set to a string hashing to 7, the result is
     * 7, since every earlier step is 31 × 0 + 0.
     */
    override fun hashCode(): Int {
        var result = appVisibility?.hashCode() ?: 0
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stackName?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares exactly the fields hashed above. A field added to one method must be added to the
     * other, or equal objects could hash differently. The attributes lists match only with equal
     * elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Entitlement

        if (appVisibility != other.appVisibility) return false
        if (attributes != other.attributes) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (name != other.name) return false
        if (stackName != other.stackName) return false

        return true
    }

    /**
     * Unset fields keep this instance's values. The attributes list reference is reused, not
     * rebuilt.
     */
    inline fun copy(block: Builder.() -> Unit = {}): Entitlement {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    class Builder {
        /**
         * Specifies whether all or only selected apps of the image are made visible to users for the stack.
         */
        var appVisibility: AppVisibility? = null

        /**
         * The attributes of the entitlement.
         */
        var attributes: List<EntitlementAttribute>? = null

        /**
         * The time when the entitlement was created.
         */
        var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The description of the entitlement.
         */
        var description: String? = null

        /**
         * The time when the entitlement was last modified.
         */
        var lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the entitlement.
         */
        var name: String? = null

        /**
         * The name of the stack with which the entitlement is associated.
         */
        var stackName: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: Entitlement) : this() {
            // Must assign every field, or copy would drop the missing ones back to null.
            this.appVisibility = x.appVisibility
            this.attributes = x.attributes
            this.createdTime = x.createdTime
            this.description = x.description
            this.lastModifiedTime = x.lastModifiedTime
            this.name = x.name
            this.stackName = x.stackName
        }

        @PublishedApi
        internal fun build(): Entitlement = Entitlement(this)
    }
}
