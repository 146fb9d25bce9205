package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DescribeUsersRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Builds an awsJson1_1 request: a POST to the root path with the operation's fields in the JSON
 * body.
 */
class DescribeUsersOperationSerializer : HttpSerialize<DescribeUsersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeUsersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeDescribeUsersOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
