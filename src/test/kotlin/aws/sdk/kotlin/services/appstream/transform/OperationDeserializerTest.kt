/*
 * Feeds canned HTTP success bodies to the operation deserializers and compares the decoded
 * responses with models built by hand. Each fixture JSON string is paired with an expected model,
 * such as STACK_JSON with fullStack. Together they check every member name, nested struct, list,
 * enum and timestamp on both sides, so a change to either half must be mirrored in the other.
 * Extra tests cover unknown members, null list elements, fractional timestamps and an absent body.
 * Every call goes through runBlocking because deserialize suspends.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.AccessEndpoint
import aws.sdk.kotlin.services.appstream.model.AppBlock
import aws.sdk.kotlin.services.appstream.model.Application
import aws.sdk.kotlin.services.appstream.model.CreateApplicationResponse
import aws.sdk.kotlin.services.appstream.model.CreateImageBuilderResponse
import aws.sdk.kotlin.services.appstream.model.CreateStackResponse
import aws.sdk.kotlin.services.appstream.model.CreateUpdatedImageResponse
import aws.sdk.kotlin.services.appstream.model.DeleteStackResponse
import aws.sdk.kotlin.services.appstream.model.DeleteUsageReportSubscriptionResponse
import aws.sdk.kotlin.services.appstream.model.DescribeAppBlocksResponse
import aws.sdk.kotlin.services.appstream.model.DescribeDirectoryConfigsResponse
import aws.sdk.kotlin.services.appstream.model.DirectoryConfig
import aws.sdk.kotlin.services.appstream.model.DisableUserResponse
import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetResponse
import aws.sdk.kotlin.services.appstream.model.DomainJoinInfo
import aws.sdk.kotlin.services.appstream.model.FleetErrorCode
import aws.sdk.kotlin.services.appstream.model.Image
import aws.sdk.kotlin.services.appstream.model.ImageBuilder
import aws.sdk.kotlin.services.appstream.model.ImageBuilderState
import aws.sdk.kotlin.services.appstream.model.ImageBuilderStateChangeReason
import aws.sdk.kotlin.services.appstream.model.NetworkAccessConfiguration
import aws.sdk.kotlin.services.appstream.model.PlatformType
import aws.sdk.kotlin.services.appstream.model.ResourceError
import aws.sdk.kotlin.services.appstream.model.S3Location
import aws.sdk.kotlin.services.appstream.model.ScriptDetails
import aws.sdk.kotlin.services.appstream.model.ServiceAccountCredentials
import aws.sdk.kotlin.services.appstream.model.Stack
import aws.sdk.kotlin.services.appstream.model.StackError
import aws.sdk.kotlin.services.appstream.model.StartFleetResponse
import aws.sdk.kotlin.services.appstream.model.StorageConnector
import aws.sdk.kotlin.services.appstream.model.UpdateApplicationResponse
import aws.sdk.kotlin.services.appstream.model.UpdateDirectoryConfigResponse
import aws.sdk.kotlin.services.appstream.model.UpdateStackResponse
import aws.sdk.kotlin.services.appstream.model.UserSetting
import aws.sdk.kotlin.services.appstream.model.VpcConfig
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.DynamicTest
import org.junit.jupiter.api.DynamicTest.dynamicTest
import org.junit.jupiter.api.TestFactory
import kotlin.test.Test
import kotlin.test.assertEquals

/**
 * Every numeric CreatedTime or ErrorTimestamp of 1700000000 in the fixtures below must decode to
 * this instant, read as whole seconds since the epoch.
 */
private val created = Instant.fromEpochSeconds("1700000000")

/**
 * Wire names are PascalCase, and each top-level member here has a matching assignment in
 * fullStack. CreatedTime arrives as a JSON number of epoch seconds, not as a string.
 */
private const val STACK_JSON = """{"AccessEndpoints":[{"EndpointType":"STREAMING","VpceId":"vpce-1"}],""" +
    """"ApplicationSettings":{"Enabled":true,"SettingsGroup":"group","S3BucketName":"settings"},"Arn":"arn:s1","CreatedTime":1700000000,""" +
    """"Description":"d","DisplayName":"Stack 1","EmbedHostDomains":["example.com"],"FeedbackUrl":"https://example.com/f","Name":"s1",""" +
    """"RedirectUrl":"https://example.com/r","StackErrors":[{"ErrorCode":"STORAGE_CONNECTOR_ERROR","ErrorMessage":"m"}],""" +
    """"StorageConnectors":[{"ConnectorType":"HOMEFOLDERS","ResourceIdentifier":"r1","Domains":["corp"]}],""" +
    """"UserSettings":[{"Action":"CLIPBOARD_COPY_FROM_LOCAL_DEVICE","Permission":"ENABLED"}]}"""

/**
 * The expected decoding of STACK_JSON. String-typed members such as endpointType, errorCode and
 * permission stay plain strings, not enums.
 */
private val fullStack = Stack {
    accessEndpoints = listOf(AccessEndpoint { endpointType = "STREAMING"; vpceId = "vpce-1" })
    applicationSettings { enabled = true; settingsGroup = "group"; s3BucketName = "settings" }
    arn = "arn:s1"; createdTime = created; description = "d"; displayName = "Stack 1"; embedHostDomains = listOf("example.com")
    feedbackUrl = "https://example.com/f"; name = "s1"; redirectUrl = "https://example.com/r"
    stackErrors = listOf(StackError { errorCode = "STORAGE_CONNECTOR_ERROR"; errorMessage = "m" })
    storageConnectors = listOf(StorageConnector { connectorType = "HOMEFOLDERS"; resourceIdentifier = "r1"; domains = listOf("corp") })
    userSettings = listOf(UserSetting { action = "CLIPBOARD_COPY_FROM_LOCAL_DEVICE"; permission = "ENABLED" })
}

/**
 * A minimal described resource reused for both Application and Image, whose expected models set
 * the same five members.
 */
private const val DESCRIBED_JSON = """{"Arn":"arn:x","Name":"x","DisplayName":"X","Description":"d","CreatedTime":1700000000}"""

/**
 * Covers nested structs (DomainJoinInfo, NetworkAccessConfiguration, StateChangeReason,
 * VpcConfig), a boolean false, a list of errors that each carry their own timestamp, and three
 * enum-typed members.
 */
private const val IMAGE_BUILDER_JSON = """{"AccessEndpoints":[{"EndpointType":"STREAMING"}],"AppstreamAgentVersion":"LATEST","Arn":"arn:ib1",""" +
    """"CreatedTime":1700000000,"Description":"d","DisplayName":"Builder","DomainJoinInfo":{"DirectoryName":"corp.example.com",""" +
    """"OrganizationalUnitDistinguishedName":"OU=b"},"EnableDefaultInternetAccess":false,"IamRoleArn":"arn:role","ImageArn":"arn:image",""" +
    """"ImageBuilderErrors":[{"ErrorCode":"IAM_SERVICE_ROLE_IS_MISSING","ErrorMessage":"m","ErrorTimestamp":1700000000}],""" +
    """"InstanceType":"stream.standard.large","Name":"ib1","NetworkAccessConfiguration":{"EniPrivateIpAddress":"10.0.0.5","EniId":"eni-1"},""" +
    """"Platform":"WINDOWS","State":"PENDING","StateChangeReason":{"Code":"INTERNAL_ERROR","Message":"m"},""" +
    """"VpcConfig":{"SubnetIds":["sn1"],"SecurityGroupIds":["sg1"]}}"""

/**
 * Platform, State and the error code are enums built with fromValue from the same strings the JSON
 * holds. Equality therefore needs the decoder to produce equal enum values.
 */
private val fullImageBuilder = ImageBuilder {
    accessEndpoints = listOf(AccessEndpoint { endpointType = "STREAMING" })
    appstreamAgentVersion = "LATEST"; arn = "arn:ib1"; createdTime = created; description = "d"; displayName = "Builder"
    domainJoinInfo = DomainJoinInfo { directoryName = "corp.example.com"; organizationalUnitDistinguishedName = "OU=b" }
    enableDefaultInternetAccess = false; iamRoleArn = "arn:role"; imageArn = "arn:image"
    imageBuilderErrors = listOf(ResourceError {
        errorCode = FleetErrorCode.fromValue("IAM_SERVICE_ROLE_IS_MISSING"); errorMessage = "m"; errorTimestamp = created
    })
    instanceType = "stream.standard.large"; name = "ib1"
    networkAccessConfiguration = NetworkAccessConfiguration { eniPrivateIpAddress = "10.0.0.5"; eniId = "eni-1" }
    platform = PlatformType.fromValue("WINDOWS"); state = ImageBuilderState.fromValue("PENDING")
    stateChangeReason = ImageBuilderStateChangeReason { code = "INTERNAL_ERROR"; message = "m" }
    vpcConfig = VpcConfig { subnetIds = listOf("sn1"); securityGroupIds = listOf("sg1") }
}

/**
 * Nests an S3Location at two depths and carries an integer timeout of 60 seconds.
 */
private const val APP_BLOCK_JSON = """{"Arn":"arn:ab1","CreatedTime":1700000000,"Description":"d","DisplayName":"Paint","Name":"ab1",""" +
    """"SetupScriptDetails":{"ScriptS3Location":{"S3Bucket":"bucket","S3Key":"setup.ps1"},"ExecutablePath":"powershell.exe",""" +
    """"ExecutableParameters":"-File setup.ps1","TimeoutInSeconds":60},"SourceS3Location":{"S3Bucket":"bucket","S3Key":"app.vhdx"}}"""

private val fullAppBlock = AppBlock {
    arn = "arn:ab1"; createdTime = created; description = "d"; displayName = "Paint"; name = "ab1"
    setupScriptDetails = ScriptDetails {
        scriptS3Location = S3Location { s3Bucket = "bucket"; s3Key = "setup.ps1" }
        executablePath = "powershell.exe"; executableParameters = "-File setup.ps1"; timeoutInSeconds = 60
    }
    sourceS3Location = S3Location { s3Bucket = "bucket"; s3Key = "app.vhdx" }
}

/**
 * The credentials struct and a two-element string list must decode member for member into
 * fullDirectoryConfig.
 */
private const val DIRECTORY_CONFIG_JSON = """{"CreatedTime":1700000000,"DirectoryName":"corp.example.com",""" +
    """"OrganizationalUnitDistinguishedNames":["OU=a","OU=b"],"ServiceAccountCredentials":{"AccountName":"svc","AccountPassword":"pw"}}"""

private val fullDirectoryConfig = DirectoryConfig {
    createdTime = created; directoryName = "corp.example.com"; organizationalUnitDistinguishedNames = listOf("OU=a", "OU=b")
    serviceAccountCredentials = ServiceAccountCredentials { accountName = "svc"; accountPassword = "pw" }
}

class OperationDeserializerTest {
    /**
     * Wraps one decode in a named dynamic test. expected is typed Any so one helper serves every
     * response type; the comparison relies on the model classes comparing by members.
     */
    private fun case(name: String, expected: Any, deserialize: suspend () -> Any): DynamicTest = dynamicTest(name) {
        assertEquals(expected, runBlocking { deserialize() })
    }

    /**
     * Every success response here uses status 200; a null body stands for a response with no
     * payload.
     */
    private fun ok(body: String?) = response(200, body)

    @TestFactory
    fun eachOperationReadsItsSuccessResponse() = listOf(
        case("CreateStack", CreateStackResponse { stack = fullStack }) {
            // The fixture is spliced in under the operation's wrapper key, here Stack.
            CreateStackOperationDeserializer().deserialize(context, ok("""{"Stack":$STACK_JSON}"""))
        },
        case("UpdateStack", UpdateStackResponse { stack = Stack { name = "s2" } }) {
            UpdateStackOperationDeserializer().deserialize(context, ok("""{"Stack":{"Name":"s2"}}"""))
        },
        case("CreateApplication", CreateApplicationResponse {
            application = Application { arn = "arn:x"; name = "x"; displayName = "X"; description = "d"; createdTime = created }
        }) {
            CreateApplicationOperationDeserializer().deserialize(context, ok("""{"Application":$DESCRIBED_JSON}"""))
        },
        case("UpdateApplication", UpdateApplicationResponse { application = Application { name = "a2" } }) {
            UpdateApplicationOperationDeserializer().deserialize(context, ok("""{"Application":{"Name":"a2"}}"""))
        },
        case("CreateImageBuilder", CreateImageBuilderResponse { imageBuilder = fullImageBuilder }) {
            CreateImageBuilderOperationDeserializer().deserialize(context, ok("""{"ImageBuilder":$IMAGE_BUILDER_JSON}"""))
        },
        case("CreateUpdatedImage", CreateUpdatedImageResponse {
            canUpdateImage = true
            image = Image { arn = "arn:x"; name = "x"; displayName = "X"; description = "d"; createdTime = created }
        }) {
            // This operation's keys are lowercase (canUpdateImage, image), unlike the PascalCase
            // elsewhere, and the expected names must match exactly.
            CreateUpdatedImageOperationDeserializer().deserialize(context, ok("""{"canUpdateImage":true,"image":$DESCRIBED_JSON}"""))
        },
        case("DescribeAppBlocks", DescribeAppBlocksResponse { appBlocks = listOf(fullAppBlock); nextToken = "t1" }) {
            // A paginated list: the one fixture element plus NextToken "t1".
            DescribeAppBlocksOperationDeserializer().deserialize(context, ok("""{"AppBlocks":[$APP_BLOCK_JSON],"NextToken":"t1"}"""))
        },
        case("DescribeDirectoryConfigs", DescribeDirectoryConfigsResponse { directoryConfigs = listOf(fullDirectoryConfig); nextToken = "t2" }) {
            DescribeDirectoryConfigsOperationDeserializer().deserialize(context, ok("""{"DirectoryConfigs":[$DIRECTORY_CONFIG_JSON],"NextToken":"t2"}"""))
        },
        case("UpdateDirectoryConfig", UpdateDirectoryConfigResponse { directoryConfig = fullDirectoryConfig }) {
            UpdateDirectoryConfigOperationDeserializer().deserialize(context, ok("""{"DirectoryConfig":$DIRECTORY_CONFIG_JSON}"""))
        },
        case("DeleteStack", DeleteStackResponse {}) { DeleteStackOperationDeserializer().deserialize(context, ok("{}")) },
        case("DisableUser", DisableUserResponse {}) { DisableUserOperationDeserializer().deserialize(context, ok("{}")) },
        case("DisassociateApplicationFleet", DisassociateApplicationFleetResponse {}) {
            DisassociateApplicationFleetOperationDeserializer().deserialize(context, ok("{}"))
        },
        case("StartFleet", StartFleetResponse {}) { StartFleetOperationDeserializer().deserialize(context, ok("{}")) },
        case("DeleteUsageReportSubscription", DeleteUsageReportSubscriptionResponse {}) {
            // Here the body is null, and the result must still equal an empty response.
            DeleteUsageReportSubscriptionOperationDeserializer().deserialize(context, ok(null))
        },
    )

    @Test
    fun unknownMembersAreSkippedAtEveryLevel() = runBlocking {
        // Unknown members sit before, inside and after the known ones, holding nested arrays,
        // objects and a JSON null. The decoder must therefore skip whole values of any shape, not
        // just scalars.
        val body = """{"Extra":{"a":[1,{"b":null}]},"Stack":{"Unknown":[{"x":1}],"Name":"s1","ApplicationSettings":{"New":true,"Enabled":true}},"More":2}"""
        assertEquals(
            CreateStackResponse { stack = Stack { name = "s1"; applicationSettings { enabled = true } } },
            CreateStackOperationDeserializer().deserialize(context, ok(body)),
        )
    }

    @Test
    fun nullListElementsAreDropped() = runBlocking {
        // Nulls at either end of the list are removed, leaving the single block; no placeholder
        // entry takes their place.
        assertEquals(
            DescribeAppBlocksResponse { appBlocks = listOf(AppBlock { name = "b" }) },
            DescribeAppBlocksOperationDeserializer().deserialize(context, ok("""{"AppBlocks":[null,{"Name":"b"},null]}""")),
        )
        // The same rule holds one level deeper, in a string list inside a list element:
        // [null,"OU=a"] becomes ["OU=a"].
        assertEquals(
            listOf("OU=a"),
            DescribeDirectoryConfigsOperationDeserializer().deserialize(
                context,
                ok("""{"DirectoryConfigs":[null,{"OrganizationalUnitDistinguishedNames":[null,"OU=a"]}]}"""),
            ).directoryConfigs!!.single().organizationalUnitDistinguishedNames,
        )
    }

    @Test
    fun aTimestampKeepsItsFraction() = runBlocking {
        // CreatedTime 1.5 means one and a half seconds after the epoch, so the fractional part
        // must survive as 500 milliseconds.
        val response = CreateApplicationOperationDeserializer().deserialize(context, ok("""{"Application":{"CreatedTime":1.5}}"""))
        assertEquals("1970-01-01T00:00:01.500Z", response.application!!.createdTime.toString())
    }

    @Test
    fun aSuccessWithoutBodyLeavesEveryMemberUnset() = runBlocking {
        // With no body, the result equals a response built with nothing set, so stack stays null.
        assertEquals(CreateStackResponse {}, CreateStackOperationDeserializer().deserialize(context, ok(null)))
    }
}
