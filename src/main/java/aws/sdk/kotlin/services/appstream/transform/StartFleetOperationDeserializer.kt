package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.StartFleetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StartFleetOperationDeserializer : HttpDeserialize<StartFleetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartFleetResponse {
        // throwStartFleetError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwStartFleetError(context, response)

        // The body is never read here; no fields are set from it.
        val builder = StartFleetResponse.Builder()

        return builder.build()
    }
}
