package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DisableUserRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Builds the DisableUser request: every call is a POST to the root path with a JSON body.
 */
class DisableUserOperationSerializer : HttpSerialize<DisableUserRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisableUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payloadBytes = serializeDisableUserOperationBody(context, input)
        builder.body = ByteArrayContent(payloadBytes)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type the caller already set, so this JSON 1.1 media type
            // is only a default.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
