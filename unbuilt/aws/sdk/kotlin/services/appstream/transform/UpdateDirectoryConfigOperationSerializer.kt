/*
 * Builds the HTTP request for UpdateDirectoryConfig as a POST to path "/", with the body produced
 * by serializeUpdateDirectoryConfigOperationBody and sent as raw bytes.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.UpdateDirectoryConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class UpdateDirectoryConfigOperationSerializer : HttpSerialize<UpdateDirectoryConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDirectoryConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The JSON bytes come from a shared body serializer.
        val payload = serializeUpdateDirectoryConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing sets the JSON 1.1 content type only if no Content-Type header is already
            // present, so a header set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
