/*
 * Assigns the shared package-level awsUserAgentMetadata as static metadata on the passed
 * user-agent middleware config.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object AssociateFleetUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
