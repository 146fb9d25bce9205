/*
 * Builds the HTTP request for UpdateStack. It sends a POST to path "/" and puts the serialized
 * request in the body as a byte array. Content-Type is set to the JSON 1.1 media type unless the
 * body is empty.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.UpdateStackRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class UpdateStackOperationSerializer : HttpSerialize<UpdateStackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The request body bytes come wholly from serializeUpdateStackOperationBody. Nothing from
        // input goes into the URL or headers here.
        val payload = serializeUpdateStackOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The content type is added only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
