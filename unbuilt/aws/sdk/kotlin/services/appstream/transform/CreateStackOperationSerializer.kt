/*
 * Builds the HTTP request for CreateStack as a POST to the root path, with the JSON from
 * serializeCreateStackOperationBody as its body. The JSON 1.1 Content-Type is added only when the
 * body is not empty, and through setMissing only if no Content-Type header is already present.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.CreateStackRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class CreateStackOperationSerializer : HttpSerialize<CreateStackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeCreateStackOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
