package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.CreateApplicationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateApplicationOperationDeserializer : HttpDeserialize<CreateApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateApplicationResponse {
        // Non-success statuses go to the error handler before the body is read.
        if (!response.status.isSuccess()) throwCreateApplicationError(context, response)
        val builder = CreateApplicationResponse.Builder()
        val body = response.body.readAll()
        // With no body, the response is built with every member left unset.
        if (body != null) {
            builder.deserializeCreateApplicationOperationBody(body)
        }
        return builder.build()
    }
}
