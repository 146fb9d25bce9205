/*
 * Configures the passed JSON protocol config with service shape name "PhotonAdminProxyService" and
 * version string "1.1".
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object CreateFleetProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "PhotonAdminProxyService"
        config.version = "1.1"
    }
}
