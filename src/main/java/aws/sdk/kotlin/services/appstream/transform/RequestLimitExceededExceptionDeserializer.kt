/*
 * Creates a RequestLimitExceededException from an error HTTP response, setting only the message,
 * which is parsed out of the response body.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.RequestLimitExceededException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class RequestLimitExceededExceptionDeserializer : HttpDeserialize<RequestLimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RequestLimitExceededException {
        val builder = RequestLimitExceededException.Builder()
        // readAll suspends until all body bytes have arrived, and those bytes are the sole input
        // to the message.
        builder.message = deserializeErrorMessage(response.body.readAll())
        return builder.build()
    }
}
