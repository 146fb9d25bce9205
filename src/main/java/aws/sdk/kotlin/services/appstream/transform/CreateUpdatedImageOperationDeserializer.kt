package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.CreateUpdatedImageResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateUpdatedImageOperationDeserializer : HttpDeserialize<CreateUpdatedImageResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateUpdatedImageResponse {
        // throwCreateUpdatedImageError returns Nothing, so a non-success status always throws and
        // never reaches body parsing.
        if (!response.status.isSuccess()) {
            throwCreateUpdatedImageError(context, response)
        }

        val builder = CreateUpdatedImageResponse.Builder()

        // A null body skips parsing, and the response is built with every field left unset.
        response.body.readAll()?.let {
            deserializeCreateUpdatedImageOperationBody(builder, it)
        }

        return builder.build()
    }
}
