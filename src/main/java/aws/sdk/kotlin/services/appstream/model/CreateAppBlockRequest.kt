/*
 * Input value for creating an app block: six nullable fields, including a tag map, are set on a
 * Builder and frozen by build. The companion invoke and copy are the only ways to get an instance.
 * No field is checked here, so build succeeds with every field null.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The input of CreateAppBlock.
 */
class CreateAppBlockRequest private constructor(builder: Builder) {
    val description: String? = builder.description
    val displayName: String? = builder.displayName
    val name: String? = builder.name
    val setupScriptDetails: ScriptDetails? = builder.setupScriptDetails
    val sourceS3Location: S3Location? = builder.sourceS3Location
    /**
     * Holds the same map object the builder was given; equals compares maps by their entries, so
     * an empty map and null are not equal.
     */
    val tags: Map<String, String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateAppBlockRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAppBlockRequest(")
        append("description=$description,")
        append("displayName=$displayName,")
        append("name=$name,")
        append("setupScriptDetails=$setupScriptDetails,")
        append("sourceS3Location=$sourceS3Location,")
        append("tags=$tags)")
    }

    override fun hashCode(): Int {
        // Six fields fold with factor 31 in declaration order; with only name set, the result is
        // name.hashCode() * 29791, that is 31 cubed, since three fields follow it.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (setupScriptDetails?.hashCode() ?: 0)
        result = 31 * result + (sourceS3Location?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateAppBlockRequest

        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (name != other.name) return false
        if (setupScriptDetails != other.setupScriptDetails) return false
        if (sourceS3Location != other.sourceS3Location) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * copy { tags = null } drops all tags while the other five fields stay as they were.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateAppBlockRequest = Builder(this).apply(block).build()

    class Builder {
        var description: String? = null
        var displayName: String? = null
        var name: String? = null
        var setupScriptDetails: ScriptDetails? = null
        var sourceS3Location: S3Location? = null
        var tags: Map<String, String>? = null

        constructor()

        @PublishedApi
        internal constructor(x: CreateAppBlockRequest) : this() {
            this.description = x.description
            this.displayName = x.displayName
            this.name = x.name
            this.setupScriptDetails = x.setupScriptDetails
            this.sourceS3Location = x.sourceS3Location
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateAppBlockRequest = CreateAppBlockRequest(this)
    }
}
