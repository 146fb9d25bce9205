/*
 * Builds a LimitExceededException from an error HTTP response by reading the body and setting the
 * exception's message from it; nothing else is filled in.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.LimitExceededException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class LimitExceededExceptionDeserializer : HttpDeserialize<LimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // Body bytes are collected in full by readAll before the message is extracted.
        builder.message = deserializeErrorMessage(response.body.readAll())
        return builder.build()
    }
}
