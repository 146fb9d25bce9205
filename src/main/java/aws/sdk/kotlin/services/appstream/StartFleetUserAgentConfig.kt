/*
 * Fills a UserAgent.Config builder in place, setting its static metadata to the shared
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object StartFleetUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(builder: UserAgent.Config) {
        builder.apply {
            staticMetadata = awsUserAgentMetadata
        }
    }
}
