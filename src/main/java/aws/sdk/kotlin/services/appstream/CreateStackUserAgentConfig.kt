/*
 * Writes the shared awsUserAgentMetadata into the static metadata of the given user-agent
 * middleware config.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object CreateStackUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
