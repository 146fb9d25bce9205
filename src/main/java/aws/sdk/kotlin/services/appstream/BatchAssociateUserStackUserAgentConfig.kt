/*
 * Sets the user-agent middleware config's static metadata to the package-level
 * awsUserAgentMetadata, changing the config in place.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object BatchAssociateUserStackUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
