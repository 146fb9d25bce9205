/*
 * Holds the input to UpdateFleet as a value that cannot be changed once built: the fleet's name,
 * the settings to change, and a list of attributes to remove. The invoke operator fills a fresh
 * Builder, and copy fills one seeded from an existing request; in both cases build passes the
 * Builder to the private constructor, which reads each field exactly once. Every field except
 * deleteVpcConfig is nullable, and null means unset. Equality, hashing and the text form all walk
 * the fields in the same declaration order, so a field added here must also be added to the
 * Builder, its copying constructor, toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The input of UpdateFleet.
 */
class UpdateFleetRequest private constructor(builder: Builder) {
    /**
     * The list reference is kept as the Builder held it, and requests compare this list element by
     * element, in order.
     */
    val attributesToDelete: List<FleetAttribute>? = builder.attributesToDelete
    val computeCapacity: ComputeCapacity? = builder.computeCapacity
    /**
     * This is the only field that is not nullable; it starts as false in the Builder, so a request
     * that never sets it still carries false.
     */
    val deleteVpcConfig: Boolean = builder.deleteVpcConfig
    val description: String? = builder.description
    val disconnectTimeoutInSeconds: Int? = builder.disconnectTimeoutInSeconds
    val displayName: String? = builder.displayName
    val domainJoinInfo: DomainJoinInfo? = builder.domainJoinInfo
    /**
     * Because this is a nullable Boolean, null, false and true are three distinct values, and
     * equals treats null as different from false.
     */
    val enableDefaultInternetAccess: Boolean? = builder.enableDefaultInternetAccess
    val iamRoleArn: String? = builder.iamRoleArn
    val idleDisconnectTimeoutInSeconds: Int? = builder.idleDisconnectTimeoutInSeconds
    val imageArn: String? = builder.imageArn
    val imageName: String? = builder.imageName
    val instanceType: String? = builder.instanceType
    val maxConcurrentSessions: Int? = builder.maxConcurrentSessions
    val maxUserDurationInSeconds: Int? = builder.maxUserDurationInSeconds
    val name: String? = builder.name
    /**
     * PlatformType and StreamView wrap the raw string, so two values are equal when their strings
     * match, including strings this client does not recognize.
     */
    val platform: PlatformType? = builder.platform
    val sessionScriptS3Location: S3Location? = builder.sessionScriptS3Location
    val streamView: StreamView? = builder.streamView
    val usbDeviceFilterStrings: List<String>? = builder.usbDeviceFilterStrings
    val vpcConfig: VpcConfig? = builder.vpcConfig

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateFleetRequest(")
        append("attributesToDelete=$attributesToDelete,")
        append("computeCapacity=$computeCapacity,")
        append("deleteVpcConfig=$deleteVpcConfig,")
        append("description=$description,")
        append("disconnectTimeoutInSeconds=$disconnectTimeoutInSeconds,")
        append("displayName=$displayName,")
        append("domainJoinInfo=$domainJoinInfo,")
        append("enableDefaultInternetAccess=$enableDefaultInternetAccess,")
        append("iamRoleArn=$iamRoleArn,")
        append("idleDisconnectTimeoutInSeconds=$idleDisconnectTimeoutInSeconds,")
        append("imageArn=$imageArn,")
        append("imageName=$imageName,")
        append("instanceType=$instanceType,")
        append("maxConcurrentSessions=$maxConcurrentSessions,")
        append("maxUserDurationInSeconds=$maxUserDurationInSeconds,")
        append("name=$name,")
        append("platform=$platform,")
        append("sessionScriptS3Location=$sessionScriptS3Location,")
        append("streamView=$streamView,")
        append("usbDeviceFilterStrings=$usbDeviceFilterStrings,")
        append("vpcConfig=$vpcConfig)")
    }

    override fun hashCode(): Int {
        // Worked example for a request with every nullable field null and deleteVpcConfig false:
        // the first two steps give 0, the Boolean step gives 31 times 0 plus 1237, which is 1237,
        // and each later null field multiplies by 31, giving 38347 after description, and so on.
        var result = attributesToDelete?.hashCode() ?: 0
        result = 31 * result + (computeCapacity?.hashCode() ?: 0)
        // Unlike the other fields, this one is hashed directly with no null fallback, because a
        // Boolean here can never be null.
        result = 31 * result + deleteVpcConfig.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (disconnectTimeoutInSeconds?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (domainJoinInfo?.hashCode() ?: 0)
        result = 31 * result + (enableDefaultInternetAccess?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (idleDisconnectTimeoutInSeconds?.hashCode() ?: 0)
        result = 31 * result + (imageArn?.hashCode() ?: 0)
        result = 31 * result + (imageName?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (maxConcurrentSessions?.hashCode() ?: 0)
        result = 31 * result + (maxUserDurationInSeconds?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (sessionScriptS3Location?.hashCode() ?: 0)
        result = 31 * result + (streamView?.hashCode() ?: 0)
        result = 31 * result + (usbDeviceFilterStrings?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the exact class rejects null and any other type before the cast below, so the
        // cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateFleetRequest

        // Each check returns false at the first field that differs, working through the fields in
        // the same order as hashCode.
        if (attributesToDelete != other.attributesToDelete) return false
        if (computeCapacity != other.computeCapacity) return false
        if (deleteVpcConfig != other.deleteVpcConfig) return false
        if (description != other.description) return false
        if (disconnectTimeoutInSeconds != other.disconnectTimeoutInSeconds) return false
        if (displayName != other.displayName) return false
        if (domainJoinInfo != other.domainJoinInfo) return false
        if (enableDefaultInternetAccess != other.enableDefaultInternetAccess) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (idleDisconnectTimeoutInSeconds != other.idleDisconnectTimeoutInSeconds) return false
        if (imageArn != other.imageArn) return false
        if (imageName != other.imageName) return false
        if (instanceType != other.instanceType) return false
        if (maxConcurrentSessions != other.maxConcurrentSessions) return false
        if (maxUserDurationInSeconds != other.maxUserDurationInSeconds) return false
        if (name != other.name) return false
        if (platform != other.platform) return false
        if (sessionScriptS3Location != other.sessionScriptS3Location) return false
        if (streamView != other.streamView) return false
        if (usbDeviceFilterStrings != other.usbDeviceFilterStrings) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * With no block, this gives a new request equal to this one; the lists and nested objects are
     * shared with it by reference.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateFleetRequest = Builder(this).apply(block).build()

    class Builder {
        var attributesToDelete: List<FleetAttribute>? = null
        var computeCapacity: ComputeCapacity? = null
        // The default false is what a request built without setting this field carries.
        var deleteVpcConfig: Boolean = false
        var description: String? = null
        var disconnectTimeoutInSeconds: Int? = null
        var displayName: String? = null
        var domainJoinInfo: DomainJoinInfo? = null
        var enableDefaultInternetAccess: Boolean? = null
        var iamRoleArn: String? = null
        var idleDisconnectTimeoutInSeconds: Int? = null
        var imageArn: String? = null
        var imageName: String? = null
        var instanceType: String? = null
        var maxConcurrentSessions: Int? = null
        var maxUserDurationInSeconds: Int? = null
        var name: String? = null
        var platform: PlatformType? = null
        var sessionScriptS3Location: S3Location? = null
        var streamView: StreamView? = null
        var usbDeviceFilterStrings: List<String>? = null
        var vpcConfig: VpcConfig? = null

        constructor()

        @PublishedApi
        internal constructor(x: UpdateFleetRequest) : this() {
            this.attributesToDelete = x.attributesToDelete
            this.computeCapacity = x.computeCapacity
            this.deleteVpcConfig = x.deleteVpcConfig
            this.description = x.description
            this.disconnectTimeoutInSeconds = x.disconnectTimeoutInSeconds
            this.displayName = x.displayName
            this.domainJoinInfo = x.domainJoinInfo
            this.enableDefaultInternetAccess = x.enableDefaultInternetAccess
            this.iamRoleArn = x.iamRoleArn
            this.idleDisconnectTimeoutInSeconds = x.idleDisconnectTimeoutInSeconds
            this.imageArn = x.imageArn
            this.imageName = x.imageName
            this.instanceType = x.instanceType
            this.maxConcurrentSessions = x.maxConcurrentSessions
            this.maxUserDurationInSeconds = x.maxUserDurationInSeconds
            this.name = x.name
            this.platform = x.platform
            this.sessionScriptS3Location = x.sessionScriptS3Location
            this.streamView = x.streamView
            this.usbDeviceFilterStrings = x.usbDeviceFilterStrings
            this.vpcConfig = x.vpcConfig
        }

        // Each call builds a separate request from the Builder's current fields, so later changes
        // to the Builder do not affect requests already built.
        @PublishedApi
        internal fun build(): UpdateFleetRequest = UpdateFleetRequest(this)
    }
}
