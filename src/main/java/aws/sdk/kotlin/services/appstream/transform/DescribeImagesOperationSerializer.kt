/*
 * Turns a DescribeImagesRequest into an HTTP POST to the root path whose body is a JSON object.
 * serialize sets the method and path, then calls serializeDescribeImagesOperationBody for the
 * payload bytes. It wraps those bytes as the request body and adds the JSON content type only when
 * no Content-Type header is already present.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DescribeImagesRequest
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

public class DescribeImagesOperationSerializer : HttpSerialize<DescribeImagesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeImagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The body is built even when every request field is null, in which case it is a JSON
        // object with no members.
        val serializerPayload = serializeDescribeImagesOperationBody(context, input)
        builder.body = ByteArrayContent(serializerPayload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type value that is already on the builder instead of
            // overwriting it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeDescribeImagesOperationBody(
    context: ExecutionContext,
    input: DescribeImagesRequest
): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on each call, and the JSON names given here become the keys
    // written on the wire.
    val ARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Arns"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Names"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARNS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped entirely, while an empty list still writes an empty array. For
        // example, arns = ["a", "b"] writes "Arns":["a","b"].
        input.arns?.let {
            listField(ARNS_DESCRIPTOR) {
                for (s in it) {
                    serializeString(s)
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.names?.let {
            listField(NAMES_DESCRIPTOR) {
                for (s in it) {
                    serializeString(s)
                }
            }
        }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The enum's value string is written, not the enum object itself.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }

    }

    return serializer.toByteArray()
}
