/*
 * Fills in the AWS JSON protocol config passed to it: service shape name "PhotonAdminProxyService"
 * and protocol version "1.1".
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object BatchDisassociateUserStackProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "PhotonAdminProxyService"
        config.version = "1.1"
    }
}
