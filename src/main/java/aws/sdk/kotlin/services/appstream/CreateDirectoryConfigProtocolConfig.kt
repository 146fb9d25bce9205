/*
 * Applied to an AWS JSON protocol config, it sets the service shape name "PhotonAdminProxyService"
 * and version "1.1", returning nothing.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object CreateDirectoryConfigProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "PhotonAdminProxyService"
        config.version = "1.1"
    }
}
