package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DisableUserResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DisableUserOperationDeserializer : HttpDeserialize<DisableUserResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisableUserResponse {
        // Any non-success status throws and never returns. On success there are no response
        // fields, so the body is not read.
        if (!response.status.isSuccess()) throwDisableUserError(context, response)
        val builder = DisableUserResponse.Builder()
        return builder.build()
    }
}
