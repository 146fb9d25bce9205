package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * This operation returns no modeled fields, so a successful response yields an empty response
 * object.
 */
class DisassociateApplicationFleetOperationDeserializer : HttpDeserialize<DisassociateApplicationFleetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisassociateApplicationFleetResponse {
        if (!response.status.isSuccess()) {
            // This call returns Nothing, so the builder below is reached only for success
            // statuses.
            throwDisassociateApplicationFleetError(context, response)
        }
        val builder = DisassociateApplicationFleetResponse.Builder()
        return builder.build()
    }
}
