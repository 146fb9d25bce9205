/*
 * Sets the service shape name and version 1.1 on the AWS JSON protocol builder for
 * DescribeSessions.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeSessionsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(builder: AwsJsonProtocol.Config) {
        builder.serviceShapeName = "PhotonAdminProxyService"
        builder.version = "1.1"
    }
}
