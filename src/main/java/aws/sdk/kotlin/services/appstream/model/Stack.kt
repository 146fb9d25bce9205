package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes a stack.
 */
public class Stack private constructor(builder: Builder) {
    /**
     * The URLs for the web, IOS, and Android application access endpoints.
     */
    public val accessEndpoints: List<AccessEndpoint>? = builder.accessEndpoints
    /**
     * The persistent application settings for users of a stack. When these settings are enabled,
     * changes that users make to applications and Windows settings are automatically saved after each
     * session and applied to the next session.
     */
    public val applicationSettings: ApplicationSettingsResponse? = builder.applicationSettings
    /**
     * The Amazon Resource Name (ARN) of the stack.
     */
    public val arn: String? = builder.arn
    /**
     * The time the stack was created.
     */
    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime
    /**
     * The description to display.
     */
    public val description: String? = builder.description
    /**
     * The stack name to display.
     */
    public val displayName: String? = builder.displayName
    /**
     * The domains where AppStream 2.0 streaming sessions can be embedded in an iframe. You must approve the
     * domains that you want to host embedded AppStream 2.0 streaming sessions.
     */
    public val embedHostDomains: List<String>? = builder.embedHostDomains
    /**
     * The URL that users are redirected to after they click the **Send Feedback** link. If no
     * URL is specified, no **Send Feedback** link is displayed.
     */
    public val feedbackUrl: String? = builder.feedbackUrl
    /**
     * The stack name.
     */
    public val name: String? = builder.name
    /**
     * The URL that users are redirected to after their streaming session ends.
     */
    public val redirectUrl: String? = builder.redirectUrl
    /**
     * The errors for the stack.
     */
    public val stackErrors: List<StackError>? = builder.stackErrors
    /**
     * The storage connectors to enable. You can't specify more than one homefolders storage connector.
     */
    public val storageConnectors: List<StorageConnector>? = builder.storageConnectors
    /**
     * The actions that are enabled or disabled for users during their streaming sessions. By default,
     * these actions are enabled.
     */
    public val userSettings: List<UserSetting>? = builder.userSettings

    /**
     * Prints every field, including nulls, as "null". Lists use their own toString, so nested
     * values appear in full.
     */
    override fun toString(): String = buildString {
        append("Stack(")
        append("accessEndpoints=$accessEndpoints,")
        append("applicationSettings=$applicationSettings,")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("embedHostDomains=$embedHostDomains,")
        append("feedbackUrl=$feedbackUrl,")
        append("name=$name,")
        append("redirectUrl=$redirectUrl,")
        append("stackErrors=$stackErrors,")
        append("storageConnectors=$storageConnectors,")
        append("userSettings=$userSettings)")
    }

    /**
     * Combines the same fields as equals, in declaration order, so equal stacks hash equally. A
     * null field contributes 0, so a stack with every field null hashes to 0. Any field added to
     * equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = accessEndpoints?.hashCode() ?: 0
        result = 31 * result + (applicationSettings?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (embedHostDomains?.hashCode() ?: 0)
        result = 31 * result + (feedbackUrl?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        result = 31 * result + (stackErrors?.hashCode() ?: 0)
        result = 31 * result + (storageConnectors?.hashCode() ?: 0)
        result = 31 * result + (userSettings?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all thirteen fields by value. Two null fields count as equal, and lists compare
     * element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of any other class is never equal to a
        // Stack.
        if (other == null || this::class != other::class) return false

        other as Stack

        if (accessEndpoints != other.accessEndpoints) return false
        if (applicationSettings != other.applicationSettings) return false
        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (embedHostDomains != other.embedHostDomains) return false
        if (feedbackUrl != other.feedbackUrl) return false
        if (name != other.name) return false
        if (redirectUrl != other.redirectUrl) return false
        if (stackErrors != other.stackErrors) return false
        if (storageConnectors != other.storageConnectors) return false
        if (userSettings != other.userSettings) return false

        return true
    }

    /**
     * Starts from a builder holding this stack's values, so fields the block leaves alone keep
     * them. Lists are passed by reference, so the copy shares the same list objects as the
     * original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Stack = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write Stack { name = "x" } instead of using the builder directly. An empty
        // block produces a Stack with every field null.
        public operator fun invoke(block: Builder.() -> Unit): Stack = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * The URLs for the web, IOS, and Android application access endpoints.
         */
        public var accessEndpoints: List<AccessEndpoint>? = null
        /**
         * The persistent application settings for users of a stack. When these settings are enabled, changes
         * that users make to applications and Windows settings are automatically saved after each session and
         * applied to the next session.
         */
        public var applicationSettings: ApplicationSettingsResponse? = null
        /**
         * The Amazon Resource Name (ARN) of the stack.
         */
        public var arn: String? = null
        /**
         * The time the stack was created.
         */
        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The description to display.
         */
        public var description: String? = null
        /**
         * The stack name to display.
         */
        public var displayName: String? = null
        /**
         * The domains where AppStream 2.0 streaming sessions can be embedded in an iframe. You must approve
         * the domains that you want to host embedded AppStream 2.0 streaming sessions.
         */
        public var embedHostDomains: List<String>? = null
        /**
         * The URL that users are redirected to after they click the **Send Feedback** link. If no
         * URL is specified, no **Send Feedback** link is displayed.
         */
        public var feedbackUrl: String? = null
        /**
         * The stack name.
         */
        public var name: String? = null
        /**
         * The URL that users are redirected to after their streaming session ends.
         */
        public var redirectUrl: String? = null
        /**
         * The errors for the stack.
         */
        public var stackErrors: List<StackError>? = null
        /**
         * The storage connectors to enable. You can't specify more than one homefolders storage connector.
         */
        public var storageConnectors: List<StorageConnector>? = null
        /**
         * The actions that are enabled or disabled for users during their streaming sessions. By default these
         * actions are enabled.
         */
        public var userSettings: List<UserSetting>? = null

        @PublishedApi
        internal fun build(): Stack = Stack(this)

        /**
         * Declared explicitly because the internal copying constructor delegates to it.
         */
        public constructor()

        @PublishedApi
        internal constructor(x: Stack) : this() {
            // Each field is assigned directly, so any field added to Stack must also be copied
            // here or copy() will reset it to null.
            this.accessEndpoints = x.accessEndpoints
            this.applicationSettings = x.applicationSettings
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.description = x.description
            this.displayName = x.displayName
            this.embedHostDomains = x.embedHostDomains
            this.feedbackUrl = x.feedbackUrl
            this.name = x.name
            this.redirectUrl = x.redirectUrl
            this.stackErrors = x.stackErrors
            this.storageConnectors = x.storageConnectors
            this.userSettings = x.userSettings
        }

        /**
         * The persistent application settings for users of a stack. When these settings are enabled, changes
         * that users make to applications and Windows settings are automatically saved after each session and
         * applied to the next session.
         */
        public fun applicationSettings(block: ApplicationSettingsResponse.Builder.() -> Unit) {
            // Replaces the whole applicationSettings value with a newly built one. Values set
            // earlier are not merged in.
            this.applicationSettings = ApplicationSettingsResponse.invoke(block)
        }
    }
}
