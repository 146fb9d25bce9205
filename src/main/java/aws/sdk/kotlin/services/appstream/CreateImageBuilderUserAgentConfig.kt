/*
 * Assigns awsUserAgentMetadata, defined elsewhere in this package, as the static metadata of the
 * passed user-agent config.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object CreateImageBuilderUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
