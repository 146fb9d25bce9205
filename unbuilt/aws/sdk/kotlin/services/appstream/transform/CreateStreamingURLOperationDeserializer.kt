/*
 * Maps the CreateStreamingURL HTTP response to a CreateStreamingUrlResponse. A non-success status
 * goes to throwCreateStreamingUrlError. Otherwise, any body bytes fill the builder through
 * deserializeCreateStreamingURLOperationBody before it is built.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.CreateStreamingUrlResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateStreamingURLOperationDeserializer : HttpDeserialize<CreateStreamingUrlResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateStreamingUrlResponse {
        if (!response.status.isSuccess()) throwCreateStreamingUrlError(context, response)

        val builder = CreateStreamingUrlResponse.Builder()

        // When readAll yields null, the response is built with no fields set.
        response.body.readAll()?.let { deserializeCreateStreamingURLOperationBody(builder, it) }

        return builder.build()
    }
}
