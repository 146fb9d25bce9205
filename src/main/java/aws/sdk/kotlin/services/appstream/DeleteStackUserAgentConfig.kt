/*
 * Points the DeleteStack user agent middleware at the package-level awsUserAgentMetadata as its
 * static metadata.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DeleteStackUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(builder: UserAgent.Config) {
        builder.staticMetadata = awsUserAgentMetadata
    }
}
