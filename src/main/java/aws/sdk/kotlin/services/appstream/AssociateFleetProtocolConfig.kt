/*
 * Mutates the given AWS JSON protocol config, setting service shape name "PhotonAdminProxyService"
 * and version "1.1".
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object AssociateFleetProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "PhotonAdminProxyService"
        config.version = "1.1"
    }
}
