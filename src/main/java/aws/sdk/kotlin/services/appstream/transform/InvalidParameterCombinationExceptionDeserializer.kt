/*
 * Maps an error HTTP response to an InvalidParameterCombinationException, copying only the error
 * message found in the response body into a fresh builder.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.InvalidParameterCombinationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidParameterCombinationExceptionDeserializer : HttpDeserialize<InvalidParameterCombinationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidParameterCombinationException {
        val builder = InvalidParameterCombinationException.Builder()
        // The complete body is buffered before parsing, and headers and status play no part in the
        // result.
        builder.message = deserializeErrorMessage(response.body.readAll())
        return builder.build()
    }
}
