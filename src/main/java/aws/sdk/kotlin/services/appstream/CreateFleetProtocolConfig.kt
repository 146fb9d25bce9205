package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Service name and version must stay in step across all operations here.
 */
internal object CreateFleetProtocolConfig : (Config) -> Unit {
    override fun invoke(install: Config) {
        install.serviceShapeName = "PhotonAdminProxyService"
        install.version = "1.1"
    }
}
