/*
 * Describes a script by where it is stored, the executable to run, its parameters and a timeout,
 * as a value that cannot be changed once built. The invoke operator builds it from a fresh
 * Builder, and copy builds it from a Builder seeded with this instance's four fields. Equality and
 * hashing go through all four fields in declaration order, and the nested S3Location is compared
 * using its own equals and hashCode.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Describes a script that runs, where it is kept and how long it may take.
 */
class ScriptDetails private constructor(builder: Builder) {
    /**
     * The nested location is compared by content, so two scripts are equal when their bucket and
     * key strings match, even if the locations are different objects.
     */
    val scriptS3Location: S3Location? = builder.scriptS3Location
    val executablePath: String? = builder.executablePath
    val executableParameters: String? = builder.executableParameters
    /**
     * A null timeout means the field is unset, and it is a different value from 0, so the two
     * compare unequal.
     */
    val timeoutInSeconds: Int? = builder.timeoutInSeconds

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ScriptDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScriptDetails(")
        append("scriptS3Location=$scriptS3Location,")
        append("executablePath=$executablePath,")
        append("executableParameters=$executableParameters,")
        append("timeoutInSeconds=$timeoutInSeconds)")
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 times the running result plus that field's hash, with 0
        // for null; if every field is null, the result is 0.
        var result = scriptS3Location?.hashCode() ?: 0
        result = 31 * result + (executablePath?.hashCode() ?: 0)
        result = 31 * result + (executableParameters?.hashCode() ?: 0)
        result = 31 * result + (timeoutInSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScriptDetails

        if (scriptS3Location != other.scriptS3Location) return false
        if (executablePath != other.executablePath) return false
        if (executableParameters != other.executableParameters) return false
        if (timeoutInSeconds != other.timeoutInSeconds) return false

        return true
    }

    /**
     * The nested S3Location reference is passed to the new instance unchanged; to change only its
     * key, set a new location built from scriptS3Location.copy.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ScriptDetails = Builder(this).apply(block).build()

    class Builder {
        var scriptS3Location: S3Location? = null
        var executablePath: String? = null
        var executableParameters: String? = null
        var timeoutInSeconds: Int? = null

        constructor()

        @PublishedApi
        internal constructor(x: ScriptDetails) : this() {
            this.scriptS3Location = x.scriptS3Location
            this.executablePath = x.executablePath
            this.executableParameters = x.executableParameters
            this.timeoutInSeconds = x.timeoutInSeconds
        }

        @PublishedApi
        internal fun build(): ScriptDetails = ScriptDetails(this)
    }
}
