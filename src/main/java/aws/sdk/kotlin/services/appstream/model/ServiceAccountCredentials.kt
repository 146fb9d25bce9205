/*
 * Pairs an account name with its password for the account that joins instances to a directory, as
 * a value that cannot be changed once built. The invoke operator and copy fill a Builder, and the
 * private constructor reads both fields from it. Equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The credentials of the account that joins instances to a directory.
 */
class ServiceAccountCredentials private constructor(builder: Builder) {
    val accountName: String? = builder.accountName
    val accountPassword: String? = builder.accountPassword

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ServiceAccountCredentials = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceAccountCredentials(")
        append("accountName=$accountName,")
        append("accountPassword=$accountPassword)")
    }

    override fun hashCode(): Int {
        // Worked example: with both fields null the result is 0; otherwise it is 31 times the
        // name's hash plus the password's hash, using 0 for whichever is null.
        var result = accountName?.hashCode() ?: 0
        result = 31 * result + (accountPassword?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceAccountCredentials

        if (accountName != other.accountName) return false
        // Two values are equal only when both the name and the password match.
        if (accountPassword != other.accountPassword) return false

        return true
    }

    /**
     * A block that sets only accountPassword keeps the existing accountName.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ServiceAccountCredentials = Builder(this).apply(block).build()

    class Builder {
        var accountName: String? = null
        var accountPassword: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: ServiceAccountCredentials) : this() {
            this.accountName = x.accountName
            this.accountPassword = x.accountPassword
        }

        @PublishedApi
        internal fun build(): ServiceAccountCredentials = ServiceAccountCredentials(this)
    }
}
