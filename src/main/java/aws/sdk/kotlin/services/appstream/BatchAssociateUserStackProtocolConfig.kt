/*
 * As a (Config) -> Unit, writes the JSON protocol service shape name "PhotonAdminProxyService" and
 * version "1.1" into the supplied config.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object BatchAssociateUserStackProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "PhotonAdminProxyService"
        config.version = "1.1"
    }
}
