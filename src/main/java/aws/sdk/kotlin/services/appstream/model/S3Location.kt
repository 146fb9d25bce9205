/*
 * Names a storage location by a bucket and a key, as a value that cannot be changed once built.
 * The value is assembled in a mutable Builder and frozen by build. Equality and hashing cover both
 * fields, which lets ScriptDetails and UpdateFleetRequest compare their locations by content
 * rather than by identity.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Where an object is kept in storage: its bucket and key.
 */
class S3Location private constructor(builder: Builder) {
    val s3Bucket: String? = builder.s3Bucket
    val s3Key: String? = builder.s3Key

    companion object {
        operator fun invoke(block: Builder.() -> Unit): S3Location = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Location(")
        append("s3Bucket=$s3Bucket,")
        append("s3Key=$s3Key)")
    }

    override fun hashCode(): Int {
        // Worked example: a null bucket and a null key give 0; with only the bucket set, the
        // result is the bucket's hash, because the key's 0 is added after multiplying by 31.
        var result = s3Bucket?.hashCode() ?: 0
        result = 31 * result + (s3Key?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Location

        if (s3Bucket != other.s3Bucket) return false
        if (s3Key != other.s3Key) return false

        return true
    }

    /**
     * A block that sets only s3Key keeps the existing bucket in the new location.
     */
    inline fun copy(block: Builder.() -> Unit = {}): S3Location = Builder(this).apply(block).build()

    class Builder {
        var s3Bucket: String? = null
        var s3Key: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: S3Location) : this() {
            this.s3Bucket = x.s3Bucket
            this.s3Key = x.s3Key
        }

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)
    }
}
