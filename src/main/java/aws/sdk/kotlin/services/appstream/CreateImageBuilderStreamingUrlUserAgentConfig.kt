/*
 * Mutates the supplied user-agent config, making the shared package-level awsUserAgentMetadata its
 * static metadata value.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object CreateImageBuilderStreamingUrlUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
