/*
 * Immutable pair of optional action and permission strings, created through the Builder by invoke
 * or copy. toString, equals and hashCode all use both fields, so two settings match only when both
 * strings match, with null equal to null.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An action that is enabled or disabled for users during their streaming sessions.
 */
class UserSetting private constructor(builder: Builder) {
    val action: String? = builder.action
    val permission: String? = builder.permission

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UserSetting = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UserSetting(")
        append("action=$action,")
        append("permission=$permission)")
    }

    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        // Standard fold with a multiplier of 31: for action null and permission p the hash is 31*0
        // + p.hashCode(), which is p's hash alone.
        result = 31 * result + (permission?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserSetting

        if (action != other.action) return false
        if (permission != other.permission) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UserSetting = Builder(this).apply(block).build()

    class Builder {
        var action: String? = null
        var permission: String? = null

        constructor()

        // Marked PublishedApi because the public inline copy calls it, and a public inline body
        // cannot reach plain internal members.
        @PublishedApi
        internal constructor(x: UserSetting) : this() {
            this.action = x.action
            this.permission = x.permission
        }

        @PublishedApi
        internal fun build(): UserSetting = UserSetting(this)
    }
}
