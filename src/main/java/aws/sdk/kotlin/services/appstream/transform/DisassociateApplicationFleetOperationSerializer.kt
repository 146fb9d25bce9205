/*
 * Builds the DisassociateApplicationFleet request as a JSON POST to "/". The serializer class sets
 * the method and path, then asks the body function for the bytes and wraps them as the request
 * body. The body function describes an object with the ApplicationArn and FleetName keys and
 * writes only the fields that are non-null. The Content-Type header is set only if the headers do
 * not already hold one.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class DisassociateApplicationFleetOperationSerializer : HttpSerialize<DisassociateApplicationFleetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateApplicationFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payloadBytes = serializeDisassociateApplicationFleetOperationBody(context, input)
        // The bytes are wrapped as fixed content, so the body is always present and holds at least
        // {}.
        builder.body = ByteArrayContent(payloadBytes)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present and fills in the JSON 1.1
            // type only when the header is absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDisassociateApplicationFleetOperationBody(context: ExecutionContext, input: DisassociateApplicationFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationArn"))
    val FLEETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetName"))
    // The object descriptor registers both field descriptors, which the struct writer below refers
    // to by these same instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(FLEETNAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null field writes no key at all. For example, with applicationArn = "a" and fleetName
        // = null, the body is {"ApplicationArn":"a"}, and with both null it is {}.
        input.applicationArn?.also { field(APPLICATIONARN_DESCRIPTOR, it) }
        input.fleetName?.also { field(FLEETNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
