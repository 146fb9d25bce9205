/*
 * Sets the DeleteUser user agent config's static metadata to the package-wide awsUserAgentMetadata
 * value.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DeleteUserUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(builder: UserAgent.Config) {
        builder.staticMetadata = awsUserAgentMetadata
    }
}
