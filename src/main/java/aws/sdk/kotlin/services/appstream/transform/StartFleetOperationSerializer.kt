/*
 * Builds the HTTP request for the fleet-start call: a POST to "/" whose body is JSON written by
 * serializeStartFleetOperationBody. The body holds only the request's Name field. The serializer
 * then adds the JSON 1.1 content type for that body.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.StartFleetRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StartFleetOperationSerializer : HttpSerialize<StartFleetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializeStartFleetOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder and only fills it
            // in when absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

internal fun serializeStartFleetOperationBody(context: ExecutionContext, input: StartFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call; the object descriptor must list each field that
    // the struct block below writes.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is skipped, so the struct is written with no members at all.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
