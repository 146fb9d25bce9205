/*
 * Supplies the AWS JSON protocol settings for DeleteUsageReportSubscription calls.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeleteUsageReportSubscriptionProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(builder: AwsJsonProtocol.Config) {
        builder.serviceShapeName = "PhotonAdminProxyService"
        // Matches the shape name and version used by DeleteStackProtocolConfig.
        builder.version = "1.1"
    }
}
