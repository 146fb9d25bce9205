package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DescribeAppBlocksResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeAppBlocksOperationDeserializer : HttpDeserialize<DescribeAppBlocksResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeAppBlocksResponse {
        if (!response.status.isSuccess()) throwDescribeAppBlocksError(context, response)

        val builder = DescribeAppBlocksResponse.Builder()

        response.body.readAll()?.let { deserializeDescribeAppBlocksOperationBody(builder, it) }

        return builder.build()
    }
}
