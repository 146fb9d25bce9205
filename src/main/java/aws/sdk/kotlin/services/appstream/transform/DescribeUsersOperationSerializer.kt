/*
 * Builds the HTTP request for the AppStream DescribeUsers call. `DescribeUsersOperationSerializer`
 * makes a POST to the root path, and `serializeDescribeUsersOperationBody` turns the request into
 * a JSON byte payload for its body. The serializer sets a JSON 1.1 content type only if the caller
 * has not already set one.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DescribeUsersRequest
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

class DescribeUsersOperationSerializer : HttpSerialize<DescribeUsersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeUsersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The operation is picked by the JSON protocol rather than by the path, so every call
        // posts to "/".
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeDescribeUsersOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // `setMissing` leaves any Content-Type that is already on the builder in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeUsersOperationBody(context: ExecutionContext, input: DescribeUsersRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthenticationType"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    // The struct descriptor must list each field descriptor that is later passed to `field` inside
    // `serializeStruct`.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON, so setting only `maxResults = 25` gives
        // `{"MaxResults":25}`. The enum is written as its string `value`.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
