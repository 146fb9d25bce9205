/*
 * As a configuration lambda, it sets "PhotonAdminProxyService" as service shape name and "1.1" as
 * version on the protocol config.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object CreateImageBuilderStreamingUrlProtocolConfig : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "PhotonAdminProxyService"
        config.version = "1.1"
    }
}
