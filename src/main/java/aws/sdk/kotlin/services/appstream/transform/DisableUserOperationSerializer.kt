/*
 * Builds the HTTP request for a DisableUser call as a JSON POST to the root path. The serializer
 * class sets the method and path, then calls the body function, which writes each non-null request
 * field as a key of one JSON object and returns the bytes. Those bytes become the request body. A
 * Content-Type header is added only when none is already set.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DisableUserRequest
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

class DisableUserOperationSerializer : HttpSerialize<DisableUserRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisableUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is always a JSON object, even when every input field is null; in that case it
        // is just {}.
        val payloadBytes = serializeDisableUserOperationBody(context, input)
        builder.body = ByteArrayContent(payloadBytes)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already on the headers unchanged and only
            // fills the header in when it is absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDisableUserOperationBody(context: ExecutionContext, input: DisableUserRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and the names given here are the exact JSON keys
    // written into the body.
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthenticationType"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The authentication type is written as its string value rather than as the object itself.
        // A null field is skipped, so with only userName = "u1" set, the body is
        // {"UserName":"u1"}.
        input.authenticationType?.also { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.userName?.also { field(USERNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
