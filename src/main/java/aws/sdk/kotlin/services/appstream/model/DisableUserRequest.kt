/*
 * Carries the two inputs of a DisableUser call, an AuthenticationType and a user name, as an
 * immutable object built only through its nested Builder. The companion invoke starts a Builder
 * from nulls, while copy starts one from this request's values. Either way, build passes the
 * Builder to the private constructor, and equals, hashCode and toString then cover both fields.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The input of DisableUser.
 */
class DisableUserRequest private constructor(builder: Builder) {
    val authenticationType: AuthenticationType? = builder.authenticationType
    val userName: String? = builder.userName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DisableUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisableUserRequest(")
        append("authenticationType=$authenticationType,")
        append("userName=$userName)")
    }

    override fun hashCode(): Int {
        var result = authenticationType?.hashCode() ?: 0
        // For authenticationType = null and userName = "a" the result is 31 * 0 + 97 = 97, because
        // a null field counts as 0.
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableUserRequest

        if (authenticationType != other.authenticationType) return false
        if (userName != other.userName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DisableUserRequest = Builder(this).apply(block).build()

    class Builder {
        var authenticationType: AuthenticationType? = null
        var userName: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: DisableUserRequest) : this() {
            this.authenticationType = x.authenticationType
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): DisableUserRequest = DisableUserRequest(this)
    }
}
