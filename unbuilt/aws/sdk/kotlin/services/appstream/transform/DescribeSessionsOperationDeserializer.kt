/*
 * Reads a DescribeSessions HTTP response. A non-success status goes to throwDescribeSessionsError
 * before the body is touched. Otherwise the whole body is read and parsed into a response builder.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DescribeSessionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DescribeSessionsOperationDeserializer : HttpDeserialize<DescribeSessionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeSessionsResponse {
        if (!response.status.isSuccess()) {
            throwDescribeSessionsError(context, response)
        }

        val builder = DescribeSessionsResponse.Builder()
        val payload = response.body.readAll()
        // If the body is null, parsing is skipped and the response is built with no fields set.
        if (payload != null) {
            deserializeDescribeSessionsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
