/*
 * When invoked, sets the given UserAgent configuration's static metadata to the package-level
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateUserUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
