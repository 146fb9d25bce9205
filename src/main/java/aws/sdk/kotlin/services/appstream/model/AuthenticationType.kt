package aws.sdk.kotlin.services.appstream.model

/**
 * How a user authenticates. Holds the wire string, so a value this client does not know is kept as it came.
 */
class AuthenticationType private constructor(val value: String) {
    companion object {
        fun fromValue(value: String): AuthenticationType = AuthenticationType(value)
    }

    override fun toString(): String = value

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = other is AuthenticationType && value == other.value
}
