/*
 * Fills an AwsJsonProtocol.Config builder in place with a fixed service shape name and version,
 * returning nothing.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object StopFleetProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(builder: AwsJsonProtocol.Config) {
        builder.apply {
            serviceShapeName = "PhotonAdminProxyService"
            version = "1.1"
        }
    }
}
