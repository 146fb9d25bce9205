package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.CreateStackResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateStackOperationDeserializer : HttpDeserialize<CreateStackResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateStackResponse {
        // A non-success status always throws here, because throwCreateStackError returns Nothing,
        // so the builder below only ever sees a success body.
        if (!response.status.isSuccess()) throwCreateStackError(context, response)

        val builder = CreateStackResponse.Builder()

        // When readAll yields null, parsing is skipped and an empty response is built with stack
        // unset.
        response.body.readAll()?.let { deserializeCreateStackOperationBody(builder, it) }

        return builder.build()
    }
}
