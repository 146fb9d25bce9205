/*
 * Serializes requests through the operation serializers and compares the whole JSON body as a
 * string, so these expectations fix both member names and member order. Every request is also
 * checked to be a POST to "/" with the JSON 1.1 content type. Separate tests pin down the presence
 * rules. Null members and a false deleteVpcConfig are left out, but empty lists, maps and structs
 * are still written.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.AuthenticationType
import aws.sdk.kotlin.services.appstream.model.ComputeCapacity
import aws.sdk.kotlin.services.appstream.model.CreateAppBlockRequest
import aws.sdk.kotlin.services.appstream.model.DeleteStackRequest
import aws.sdk.kotlin.services.appstream.model.DescribeAppBlocksRequest
import aws.sdk.kotlin.services.appstream.model.DescribeApplicationsRequest
import aws.sdk.kotlin.services.appstream.model.DescribeImagesRequest
import aws.sdk.kotlin.services.appstream.model.DescribeUsersRequest
import aws.sdk.kotlin.services.appstream.model.DisableUserRequest
import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetRequest
import aws.sdk.kotlin.services.appstream.model.DomainJoinInfo
import aws.sdk.kotlin.services.appstream.model.FleetAttribute
import aws.sdk.kotlin.services.appstream.model.PlatformType
import aws.sdk.kotlin.services.appstream.model.S3Location
import aws.sdk.kotlin.services.appstream.model.ScriptDetails
import aws.sdk.kotlin.services.appstream.model.StartFleetRequest
import aws.sdk.kotlin.services.appstream.model.StreamView
import aws.sdk.kotlin.services.appstream.model.UpdateFleetRequest
import aws.sdk.kotlin.services.appstream.model.VisibilityType
import aws.sdk.kotlin.services.appstream.model.VpcConfig
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.DynamicTest
import org.junit.jupiter.api.DynamicTest.dynamicTest
import org.junit.jupiter.api.TestFactory
import kotlin.test.Test
import kotlin.test.assertEquals

class OperationSerializerTest {
    /**
     * Reads the built body fully into a string; the !! assumes serialize always attaches a body,
     * even for an empty request.
     */
    private fun body(request: HttpRequestBuilder): String = request.body.readAll()!!.decodeToString()

    /**
     * Runs the serializer, then checks method, path and content type before comparing the body.
     */
    private fun case(name: String, json: String, serialize: suspend () -> HttpRequestBuilder): DynamicTest = dynamicTest(name) {
        val request = runBlocking { serialize() }
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/", request.url.path)
        assertEquals("application/x-amz-json-1.1", request.headers["content-type"])
        // Exact string equality: any whitespace, reordered member or extra null entry fails.
        assertEquals(json, body(request))
    }

    /**
     * Shared by two cases, and sourceS3Location is derived from it via copy.
     */
    private val s3Location = S3Location { s3Bucket = "bucket"; s3Key = "setup.ps1" }

    @TestFactory
    fun eachOperationPostsItsJsonBody() = listOf(
        case("DeleteStack", """{"Name":"s1"}""") {
            DeleteStackOperationSerializer().serialize(context, DeleteStackRequest { name = "s1" })
        },
        case("StartFleet", """{"Name":"f1"}""") {
            StartFleetOperationSerializer().serialize(context, StartFleetRequest { name = "f1" })
        },
        case("DescribeAppBlocks", """{"Arns":["arn:ab1"],"MaxResults":5,"NextToken":"t1"}""") {
            // maxResults = 5 is written as a bare JSON number.
            DescribeAppBlocksOperationSerializer().serialize(context, DescribeAppBlocksRequest { arns = listOf("arn:ab1"); maxResults = 5; nextToken = "t1" })
        },
        case("DescribeApplications", """{"Arns":["arn:a1","arn:a2"],"MaxResults":10}""") {
            DescribeApplicationsOperationSerializer().serialize(context, DescribeApplicationsRequest { arns = listOf("arn:a1", "arn:a2"); maxResults = 10 })
        },
        case("DescribeImages", """{"Arns":["arn:i1"],"MaxResults":1,"Names":["base"],"NextToken":"t2","Type":"PRIVATE"}""") {
            DescribeImagesOperationSerializer().serialize(context, DescribeImagesRequest {
                // The enum type is written as its string value, "PRIVATE".
                arns = listOf("arn:i1"); maxResults = 1; names = listOf("base"); nextToken = "t2"; type = VisibilityType.fromValue("PRIVATE")
            })
        },
        case("DescribeUsers", """{"AuthenticationType":"USERPOOL","MaxResults":25,"NextToken":"t3"}""") {
            DescribeUsersOperationSerializer().serialize(context, DescribeUsersRequest {
                authenticationType = AuthenticationType.fromValue("USERPOOL"); maxResults = 25; nextToken = "t3"
            })
        },
        case("DisableUser", """{"AuthenticationType":"USERPOOL","UserName":"ana@example.com"}""") {
            // userName is written as given; the @ needs no escaping in JSON.
            DisableUserOperationSerializer().serialize(context, DisableUserRequest { authenticationType = AuthenticationType.fromValue("USERPOOL"); userName = "ana@example.com" })
        },
        case("DisassociateApplicationFleet", """{"ApplicationArn":"arn:a1","FleetName":"f1"}""") {
            DisassociateApplicationFleetOperationSerializer().serialize(context, DisassociateApplicationFleetRequest { applicationArn = "arn:a1"; fleetName = "f1" })
        },
        case(
            "CreateAppBlock",
            """{"Description":"d","DisplayName":"Paint","Name":"ab1","SetupScriptDetails":{"ScriptS3Location":{"S3Bucket":"bucket","S3Key":"setup.ps1"},""" +
                """"ExecutablePath":"powershell.exe","ExecutableParameters":"-File setup.ps1","TimeoutInSeconds":60},""" +
                """"SourceS3Location":{"S3Bucket":"bucket","S3Key":"app.vhdx"},"Tags":{"team":"media","tier":"1"}}""",
        ) {
            CreateAppBlockOperationSerializer().serialize(context, CreateAppBlockRequest {
                description = "d"; displayName = "Paint"; name = "ab1"
                setupScriptDetails = ScriptDetails {
                    scriptS3Location = s3Location; executablePath = "powershell.exe"; executableParameters = "-File setup.ps1"; timeoutInSeconds = 60
                }
                // copy keeps s3Bucket and replaces only the key, giving
                // {"S3Bucket":"bucket","S3Key":"app.vhdx"}.
                sourceS3Location = s3Location.copy { s3Key = "app.vhdx" }
                // A linked map keeps insertion order, so Tags comes out as team then tier, and the
                // value "1" stays a string.
                tags = linkedMapOf("team" to "media", "tier" to "1")
            })
        },
        case(
            "UpdateFleet",
            """{"AttributesToDelete":["VPC_CONFIGURATION","DOMAIN_JOIN_INFO"],"ComputeCapacity":{"DesiredInstances":2},"DeleteVpcConfig":true,""" +
                """"DomainJoinInfo":{"DirectoryName":"corp.example.com","OrganizationalUnitDistinguishedName":"OU=fleets"},"EnableDefaultInternetAccess":false,""" +
                """"MaxUserDurationInSeconds":3600,"Name":"f1","Platform":"WINDOWS","SessionScriptS3Location":{"S3Bucket":"bucket","S3Key":"setup.ps1"},""" +
                """"StreamView":"APP","UsbDeviceFilterStrings":["usb1"],"VpcConfig":{"SubnetIds":["sn1"],"SecurityGroupIds":["sg1","sg2"]}}""",
        ) {
            UpdateFleetOperationSerializer().serialize(context, UpdateFleetRequest {
                // Enum list elements become their string values, in order.
                attributesToDelete = listOf(FleetAttribute.fromValue("VPC_CONFIGURATION"), FleetAttribute.fromValue("DOMAIN_JOIN_INFO"))
                computeCapacity = ComputeCapacity { desiredInstances = 2 }
                // A true deleteVpcConfig is written; false is left out, as the next test shows.
                deleteVpcConfig = true
                domainJoinInfo = DomainJoinInfo { directoryName = "corp.example.com"; organizationalUnitDistinguishedName = "OU=fleets" }
                enableDefaultInternetAccess = false
                maxUserDurationInSeconds = 3600
                name = "f1"
                platform = PlatformType.fromValue("WINDOWS")
                sessionScriptS3Location = s3Location
                streamView = StreamView.fromValue("APP")
                usbDeviceFilterStrings = listOf("usb1")
                vpcConfig = VpcConfig { subnetIds = listOf("sn1"); securityGroupIds = listOf("sg1", "sg2") }
            })
        },
    )

    @Test
    fun nullMembersAndAFalseDeleteVpcConfigAreLeftOut() = runBlocking {
        // With every member null the body is the empty object, not an empty string.
        assertEquals("{}", body(DeleteStackOperationSerializer().serialize(context, DeleteStackRequest {})))
        assertEquals("{}", body(DisableUserOperationSerializer().serialize(context, DisableUserRequest {})))
        // name and an empty ComputeCapacity are written, the latter as {}, while deleteVpcConfig,
        // left at false, is omitted.
        assertEquals(
            """{"ComputeCapacity":{},"Name":"f1"}""",
            body(UpdateFleetOperationSerializer().serialize(context, UpdateFleetRequest { name = "f1"; computeCapacity = ComputeCapacity {} })),
        )
    }

    @Test
    fun anEmptyListOrMapIsStillWritten() = runBlocking {
        // An empty list differs from null: it is written as [].
        assertEquals("""{"Arns":[]}""", body(DescribeApplicationsOperationSerializer().serialize(context, DescribeApplicationsRequest { arns = emptyList() })))
        assertEquals("""{"Tags":{}}""", body(CreateAppBlockOperationSerializer().serialize(context, CreateAppBlockRequest { tags = emptyMap() })))
        // In a nested VpcConfig, the empty SubnetIds list is written while the null
        // SecurityGroupIds is omitted.
        assertEquals(
            """{"VpcConfig":{"SubnetIds":[]}}""",
            body(UpdateFleetOperationSerializer().serialize(context, UpdateFleetRequest { vpcConfig = VpcConfig { subnetIds = emptyList() } })),
        )
    }
}
