package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.UpdateApplicationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateApplicationOperationDeserializer : HttpDeserialize<UpdateApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateApplicationResponse {
        // throwUpdateApplicationError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwUpdateApplicationError(context, response)

        val builder = UpdateApplicationResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the response is still built, just with every field left unset.
        if (payload != null) {
            deserializeUpdateApplicationOperationBody(builder, payload)
        }

        return builder.build()
    }
}
