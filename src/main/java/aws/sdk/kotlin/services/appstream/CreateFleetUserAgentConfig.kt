/*
 * Sets static metadata on the given user-agent middleware config to the package's
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object CreateFleetUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
