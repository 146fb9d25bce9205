/*
 * Configures DescribeImagePermissions for the AWS JSON protocol, setting the service shape name
 * and version "1.1".
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeImagePermissionsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(builder: AwsJsonProtocol.Config) {
        builder.serviceShapeName = "PhotonAdminProxyService"
        builder.version = "1.1"
    }
}
