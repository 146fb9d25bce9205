/*
 * Builds an InvalidAccountStatusException from an error HTTP response; the message is the only
 * member it sets, and it comes from the response body.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.InvalidAccountStatusException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidAccountStatusExceptionDeserializer : HttpDeserialize<InvalidAccountStatusException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidAccountStatusException {
        val builder = InvalidAccountStatusException.Builder()
        // readAll suspends until the whole body is buffered, then the bytes go to
        // deserializeErrorMessage.
        builder.message = deserializeErrorMessage(response.body.readAll())
        return builder.build()
    }
}
