/*
 * Deserializes the response of the image-builder start call. A non-success status is thrown
 * through throwStartImageBuilderError. On success the whole body is read and handed to
 * deserializeStartImageBuilderOperationBody to fill the builder.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.StartImageBuilderResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StartImageBuilderOperationDeserializer : HttpDeserialize<StartImageBuilderResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartImageBuilderResponse {
        if (!response.status.isSuccess()) throwStartImageBuilderError(context, response)

        val builder = StartImageBuilderResponse.Builder()
        // The safe call skips deserialization when readAll yields null, leaving the builder with
        // no fields set.
        response.body.readAll()?.let { deserializeStartImageBuilderOperationBody(builder, it) }

        return builder.build()
    }
}
