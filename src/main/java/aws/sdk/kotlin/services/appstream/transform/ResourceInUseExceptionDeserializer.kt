/*
 * Maps an error HTTP response to a ResourceInUseException carrying just the message parsed from
 * the response body.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.ResourceInUseException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceInUseExceptionDeserializer : HttpDeserialize<ResourceInUseException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceInUseException {
        val builder = ResourceInUseException.Builder()
        // All body bytes are read before deserializeErrorMessage turns them into the message.
        builder.message = deserializeErrorMessage(response.body.readAll())
        return builder.build()
    }
}
