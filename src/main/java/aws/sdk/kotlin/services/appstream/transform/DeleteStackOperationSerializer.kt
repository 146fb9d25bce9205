/*
 * Builds the HTTP request for DeleteStack: a POST to the root path whose JSON body carries only
 * the request's Name. serialize sets method and path, then hands the body to
 * serializeDeleteStackOperationBody. That helper writes the request into a byte array using field
 * descriptors it creates on each call.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DeleteStackRequest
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

class DeleteStackOperationSerializer : HttpSerialize<DeleteStackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeDeleteStackOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type only
        // when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }

}


private fun serializeDeleteStackOperationBody(context: ExecutionContext, input: DeleteStackRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor maps the name property to the JSON key "Name"; the struct descriptor lists it
    // as the only field.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is skipped, so the body is then an object with no members.
        input.name?.let{field(NAME_DESCRIPTOR, it)}
    }

    return serializer.toByteArray()
}
