/*
 * Checks that every per-operation config installer in the two lists below leaves the same values
 * behind. Each installer is a function that mutates a config it is given. The test applies it to a
 * fresh config and compares the resulting fields. An operation whose installer drifts from the
 * shared service shape name, protocol version or user-agent metadata fails, with that installer
 * named in the message.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import kotlin.test.Test
import kotlin.test.assertEquals

class OperationConfigTest {
    /**
     * Installers for the JSON protocol config; each must set serviceShapeName and version. An
     * operation's installer is only checked if it is listed here.
     */
    private val protocolConfigs = listOf<(AwsJsonProtocol.Config) -> Unit>(
        AssociateFleetProtocolConfig,
        BatchAssociateUserStackProtocolConfig,
        BatchDisassociateUserStackProtocolConfig,
        CopyImageProtocolConfig,
        CreateDirectoryConfigProtocolConfig,
        CreateFleetProtocolConfig,
        CreateImageBuilderProtocolConfig,
        CreateImageBuilderStreamingUrlProtocolConfig,
        CreateStackProtocolConfig,
        CreateStreamingUrlProtocolConfig,
        CreateUpdatedImageProtocolConfig,
        CreateUsageReportSubscriptionProtocolConfig,
        CreateUserProtocolConfig,
        DeleteDirectoryConfigProtocolConfig,
        DeleteFleetProtocolConfig,
        DeleteImageBuilderProtocolConfig,
        DeleteImagePermissionsProtocolConfig,
        DeleteImageProtocolConfig,
        DeleteStackProtocolConfig,
        DeleteUsageReportSubscriptionProtocolConfig,
        DeleteUserProtocolConfig,
        DescribeDirectoryConfigsProtocolConfig,
        DescribeFleetsProtocolConfig,
        DescribeImageBuildersProtocolConfig,
        DescribeImagePermissionsProtocolConfig,
        DescribeImagesProtocolConfig,
        DescribeSessionsProtocolConfig,
        ListAssociatedStacksProtocolConfig,
        ListTagsForResourceProtocolConfig,
        StartFleetProtocolConfig,
        StartImageBuilderProtocolConfig,
        StopFleetProtocolConfig,
        StopImageBuilderProtocolConfig,
        TagResourceProtocolConfig,
        UntagResourceProtocolConfig,
        UpdateDirectoryConfigProtocolConfig,
    )

    /**
     * Installers for the user-agent config, kept in a separate list because they act on a
     * different config type. The two lists are not in the same order: the CreateImageBuilder pair
     * is swapped.
     */
    private val userAgentConfigs = listOf<(UserAgent.Config) -> Unit>(
        AssociateFleetUserAgentConfig,
        BatchAssociateUserStackUserAgentConfig,
        BatchDisassociateUserStackUserAgentConfig,
        CopyImageUserAgentConfig,
        CreateDirectoryConfigUserAgentConfig,
        CreateFleetUserAgentConfig,
        CreateImageBuilderStreamingUrlUserAgentConfig,
        CreateImageBuilderUserAgentConfig,
        CreateStackUserAgentConfig,
        CreateStreamingUrlUserAgentConfig,
        CreateUpdatedImageUserAgentConfig,
        CreateUsageReportSubscriptionUserAgentConfig,
        CreateUserUserAgentConfig,
        DeleteDirectoryConfigUserAgentConfig,
        DeleteFleetUserAgentConfig,
        DeleteImageBuilderUserAgentConfig,
        DeleteImagePermissionsUserAgentConfig,
        DeleteImageUserAgentConfig,
        DeleteStackUserAgentConfig,
        DeleteUsageReportSubscriptionUserAgentConfig,
        DeleteUserUserAgentConfig,
        DescribeDirectoryConfigsUserAgentConfig,
        DescribeFleetsUserAgentConfig,
        DescribeImageBuildersUserAgentConfig,
        DescribeImagePermissionsUserAgentConfig,
        DescribeImagesUserAgentConfig,
        DescribeSessionsUserAgentConfig,
        ListAssociatedStacksUserAgentConfig,
        ListTagsForResourceUserAgentConfig,
        StartFleetUserAgentConfig,
        StartImageBuilderUserAgentConfig,
        StopFleetUserAgentConfig,
        StopImageBuilderUserAgentConfig,
        TagResourceUserAgentConfig,
        UntagResourceUserAgentConfig,
        UpdateDirectoryConfigUserAgentConfig,
    )

    @Test
    fun everyOperationInstallsTheSameProtocolAndUserAgentValues() {
        for (install in protocolConfigs) {
            // A fresh Config for each installer means nothing set by an earlier entry can make a
            // later one pass.
            val config = AwsJsonProtocol.Config().apply(install)
            // "$install" renders the lambda as the failure message, so a failing assertion
            // identifies which entry broke.
            assertEquals("PhotonAdminProxyService", config.serviceShapeName, "$install")
            // The version is compared as the string "1.1", not as a number.
            assertEquals("1.1", config.version, "$install")
        }
        for (install in userAgentConfigs) {
            // staticMetadata must equal the shared awsUserAgentMetadata value by equality, for
            // every user-agent installer.
            assertEquals(awsUserAgentMetadata, UserAgent.Config().apply(install).staticMetadata, "$install")
        }
    }
}
