/*
 * Gives the passed user-agent middleware config the package-level awsUserAgentMetadata as its
 * static metadata.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object CopyImageUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
