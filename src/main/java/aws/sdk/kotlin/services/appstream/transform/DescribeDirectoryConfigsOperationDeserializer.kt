package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DescribeDirectoryConfigsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeDirectoryConfigsOperationDeserializer : HttpDeserialize<DescribeDirectoryConfigsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDirectoryConfigsResponse {
        // The error helper returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwDescribeDirectoryConfigsError(context, response)
        }

        val builder = DescribeDirectoryConfigsResponse.Builder()

        // If readAll yields null, the response is built with every field unset.
        response.body.readAll()?.let { deserializeDescribeDirectoryConfigsOperationBody(builder, it) }

        return builder.build()
    }
}
