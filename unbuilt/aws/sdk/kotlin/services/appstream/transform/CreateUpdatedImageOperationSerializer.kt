/*
 * Builds the HTTP request for CreateUpdatedImage as a POST to the root path, whose body is the
 * bytes that serializeCreateUpdatedImageOperationBody produces from the request input.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.CreateUpdatedImageRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class CreateUpdatedImageOperationSerializer : HttpSerialize<CreateUpdatedImageRequest> {

    override suspend fun serialize(context: ExecutionContext, input: CreateUpdatedImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeCreateUpdatedImageOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is set only when the body is not the Empty variant, and setMissing keeps
        // any value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
