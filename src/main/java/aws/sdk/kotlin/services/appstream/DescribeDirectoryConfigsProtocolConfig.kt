/*
 * Applies the PhotonAdminProxyService shape name and JSON version 1.1 to the
 * DescribeDirectoryConfigs AWS JSON protocol builder.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeDirectoryConfigsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(builder: AwsJsonProtocol.Config) {
        builder.serviceShapeName = "PhotonAdminProxyService"
        builder.version = "1.1"
    }
}
