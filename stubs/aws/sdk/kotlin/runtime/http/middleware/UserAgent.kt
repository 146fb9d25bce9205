// Stand-in for the runtime that these files import: the user-agent settings an operation installs.
package aws.sdk.kotlin.runtime.http.middleware

object UserAgent {
    class Config {
        var staticMetadata: String? = null
    }
}
