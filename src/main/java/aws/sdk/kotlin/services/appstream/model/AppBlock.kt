/*
 * Immutable snapshot of seven nullable fields, created only through its Builder by the companion
 * invoke or by copy, which seeds a Builder from this instance before running the block. Nested
 * ScriptDetails and S3Location values take part in equality and hashing through their own equals
 * and hashCode, and createdTime through Instant's. Nothing is validated, so build accepts every
 * field null.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes an app block: the application files and the script that sets them up.
 */
class AppBlock private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val createdTime: Instant? = builder.createdTime
    val description: String? = builder.description
    val displayName: String? = builder.displayName
    val name: String? = builder.name
    val setupScriptDetails: ScriptDetails? = builder.setupScriptDetails
    val sourceS3Location: S3Location? = builder.sourceS3Location

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AppBlock = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AppBlock(")
        append("arn=$arn,")
        append("createdTime=$createdTime,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("name=$name,")
        append("setupScriptDetails=$setupScriptDetails,")
        append("sourceS3Location=$sourceS3Location)")
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order as 31 * result + hash, with null adding 0 and Int
        // overflow wrapping; with only name set, the result is name.hashCode() * 961, from the two
        // multiplications after it.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (setupScriptDetails?.hashCode() ?: 0)
        result = 31 * result + (sourceS3Location?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so instances of any other class are never equal to this one.
        if (other == null || this::class != other::class) return false

        other as AppBlock

        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (name != other.name) return false
        if (setupScriptDetails != other.setupScriptDetails) return false
        if (sourceS3Location != other.sourceS3Location) return false

        return true
    }

    /**
     * copy with an empty block yields a new instance equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AppBlock = Builder(this).apply(block).build()

    class Builder {
        var arn: String? = null
        var createdTime: Instant? = null
        var description: String? = null
        var displayName: String? = null
        var name: String? = null
        var setupScriptDetails: ScriptDetails? = null
        var sourceS3Location: S3Location? = null

        constructor()

        @PublishedApi
        internal constructor(x: AppBlock) : this() {
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.description = x.description
            this.displayName = x.displayName
            this.name = x.name
            this.setupScriptDetails = x.setupScriptDetails
            this.sourceS3Location = x.sourceS3Location
        }

        @PublishedApi
        internal fun build(): AppBlock = AppBlock(this)
    }
}
