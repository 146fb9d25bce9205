/*
 * Mutates the supplied user-agent config so its static metadata is the shared awsUserAgentMetadata
 * value from this package.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object BatchDisassociateUserStackUserAgentConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
