/*
 * Describes an image builder as eighteen nullable values, including its endpoints, errors, network
 * and VPC settings, platform, state and state change reason. As with the other model types, the
 * outer class is the immutable data, and its nested Builder is the mutable form that the companion
 * invoke and copy fill before calling build. The private constructor reads each Builder field
 * exactly once. equals, hashCode and toString then walk all eighteen fields in the same declared
 * order, so a field added to one of them must be added to the others and to the Builder's copy
 * constructor.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an image builder: the instance used to build an image.
 */
class ImageBuilder private constructor(builder: Builder) {
    /**
     * The list reference comes straight from the Builder. Equality on it is ordered and element by
     * element, relying on AccessEndpoint's own equals.
     */
    val accessEndpoints: List<AccessEndpoint>? = builder.accessEndpoints
    val appstreamAgentVersion: String? = builder.appstreamAgentVersion
    val arn: String? = builder.arn
    val createdTime: Instant? = builder.createdTime
    val description: String? = builder.description
    val displayName: String? = builder.displayName
    val domainJoinInfo: DomainJoinInfo? = builder.domainJoinInfo
    /**
     * A nullable Boolean has three states: null means not set, which is distinct from false. Under
     * hashing, null adds 0, while false and true add their JVM Boolean hashes, 1237 and 1231.
     */
    val enableDefaultInternetAccess: Boolean? = builder.enableDefaultInternetAccess
    val iamRoleArn: String? = builder.iamRoleArn
    val imageArn: String? = builder.imageArn
    val imageBuilderErrors: List<ResourceError>? = builder.imageBuilderErrors
    val instanceType: String? = builder.instanceType
    val name: String? = builder.name
    val networkAccessConfiguration: NetworkAccessConfiguration? = builder.networkAccessConfiguration
    val platform: PlatformType? = builder.platform
    val state: ImageBuilderState? = builder.state
    val stateChangeReason: ImageBuilderStateChangeReason? = builder.stateChangeReason
    val vpcConfig: VpcConfig? = builder.vpcConfig

    companion object {
        /**
         * Called as ImageBuilder { name = "b"; state = s }, this builds from a fresh Builder, so
         * every field the block leaves alone is null.
         */
        operator fun invoke(block: Builder.() -> Unit): ImageBuilder = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImageBuilder(")
        append("accessEndpoints=$accessEndpoints,")
        append("appstreamAgentVersion=$appstreamAgentVersion,")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("domainJoinInfo=$domainJoinInfo,")
        append("enableDefaultInternetAccess=$enableDefaultInternetAccess,")
        append("iamRoleArn=$iamRoleArn,")
        append("imageArn=$imageArn,")
        append("imageBuilderErrors=$imageBuilderErrors,")
        append("instanceType=$instanceType,")
        append("name=$name,")
        append("networkAccessConfiguration=$networkAccessConfiguration,")
        append("platform=$platform,")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason,")
        append("vpcConfig=$vpcConfig)")
    }

    override fun hashCode(): Int {
        // Eighteen folds by 31 overflow Int quickly and simply wrap. Only agreement with equals
        // matters, and equals compares exactly these fields.
        var result = accessEndpoints?.hashCode() ?: 0
        result = 31 * result + (appstreamAgentVersion?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (domainJoinInfo?.hashCode() ?: 0)
        result = 31 * result + (enableDefaultInternetAccess?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (imageArn?.hashCode() ?: 0)
        result = 31 * result + (imageBuilderErrors?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkAccessConfiguration?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can pass. After that check the cast cannot fail,
        // and the comparisons stop at the first differing field.
        if (other == null || this::class != other::class) return false

        other as ImageBuilder

        if (accessEndpoints != other.accessEndpoints) return false
        if (appstreamAgentVersion != other.appstreamAgentVersion) return false
        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (domainJoinInfo != other.domainJoinInfo) return false
        if (enableDefaultInternetAccess != other.enableDefaultInternetAccess) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (imageArn != other.imageArn) return false
        if (imageBuilderErrors != other.imageBuilderErrors) return false
        if (instanceType != other.instanceType) return false
        if (name != other.name) return false
        if (networkAccessConfiguration != other.networkAccessConfiguration) return false
        if (platform != other.platform) return false
        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * copy seeds a Builder with all eighteen current values, applies the block, and builds a new
     * instance. For example, imageBuilder.copy { state = s } changes the state and leaves the
     * other seventeen fields as they were.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ImageBuilder = Builder(this).apply(block).build()

    /**
     * This nested Builder is the mutable form of the outer ImageBuilder model. It only stores
     * values and checks none of them, so build accepts any mix of nulls.
     */
    class Builder {
        var accessEndpoints: List<AccessEndpoint>? = null
        var appstreamAgentVersion: String? = null
        var arn: String? = null
        var createdTime: Instant? = null
        var description: String? = null
        var displayName: String? = null
        var domainJoinInfo: DomainJoinInfo? = null
        var enableDefaultInternetAccess: Boolean? = null
        var iamRoleArn: String? = null
        var imageArn: String? = null
        var imageBuilderErrors: List<ResourceError>? = null
        var instanceType: String? = null
        var name: String? = null
        var networkAccessConfiguration: NetworkAccessConfiguration? = null
        var platform: PlatformType? = null
        var state: ImageBuilderState? = null
        var stateChangeReason: ImageBuilderStateChangeReason? = null
        var vpcConfig: VpcConfig? = null

        constructor()

        // This constructor is @PublishedApi so that the inline copy, once expanded in caller code,
        // can still reach it. It must assign every field; a field it skips would come back null
        // from copy.
        @PublishedApi
        internal constructor(x: ImageBuilder) : this() {
            this.accessEndpoints = x.accessEndpoints
            this.appstreamAgentVersion = x.appstreamAgentVersion
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.description = x.description
            this.displayName = x.displayName
            this.domainJoinInfo = x.domainJoinInfo
            this.enableDefaultInternetAccess = x.enableDefaultInternetAccess
            this.iamRoleArn = x.iamRoleArn
            this.imageArn = x.imageArn
            this.imageBuilderErrors = x.imageBuilderErrors
            this.instanceType = x.instanceType
            this.name = x.name
            this.networkAccessConfiguration = x.networkAccessConfiguration
            this.platform = x.platform
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
            this.vpcConfig = x.vpcConfig
        }

        // build passes the Builder itself to the private constructor. Changes made to the Builder
        // afterwards do not reassign the built object's vals.
        @PublishedApi
        internal fun build(): ImageBuilder = ImageBuilder(this)
    }
}
