/*
 * Immutable holder of the enabled flag, settingsGroup and s3BucketName, created only via the
 * Builder through invoke or copy; equals, hashCode and toString cover all three fields.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The persistent application settings of a stack.
 */
class ApplicationSettingsResponse private constructor(builder: Builder) {
    val enabled: Boolean? = builder.enabled
    val settingsGroup: String? = builder.settingsGroup
    val s3BucketName: String? = builder.s3BucketName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ApplicationSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ApplicationSettingsResponse(")
        append("enabled=$enabled,")
        append("settingsGroup=$settingsGroup,")
        append("s3BucketName=$s3BucketName)")
    }

    override fun hashCode(): Int {
        // On the JVM, Boolean hashes as 1231 for true and 1237 for false, and null as 0; enabled =
        // true with the other two fields null gives 1231 * 961 = 1182991.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (settingsGroup?.hashCode() ?: 0)
        result = 31 * result + (s3BucketName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ApplicationSettingsResponse

        // enabled null and enabled false are unequal, so an unset flag is not treated as off.
        if (enabled != other.enabled) return false
        if (settingsGroup != other.settingsGroup) return false
        if (s3BucketName != other.s3BucketName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ApplicationSettingsResponse = Builder(this).apply(block).build()

    class Builder {
        // Starts null rather than false, so build keeps the setting unset until a block assigns
        // it.
        var enabled: Boolean? = null
        var settingsGroup: String? = null
        var s3BucketName: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: ApplicationSettingsResponse) : this() {
            this.enabled = x.enabled
            this.settingsGroup = x.settingsGroup
            this.s3BucketName = x.s3BucketName
        }

        @PublishedApi
        internal fun build(): ApplicationSettingsResponse = ApplicationSettingsResponse(this)
    }
}
