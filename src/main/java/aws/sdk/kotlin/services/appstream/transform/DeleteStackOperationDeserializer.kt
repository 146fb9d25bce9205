/*
 * Turns the HTTP reply to a DeleteStack call into an empty DeleteStackResponse, or into a thrown
 * AppStreamException. On a failing status, the body is read once and parsed for an error code and
 * message. Four known codes each go to their own exception deserializer. Any other code becomes a
 * generic AppStreamException carrying the parsed message. Every exception thrown here gets error
 * metadata from the buffered response first.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DeleteStackResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * DeleteStack returns no members, so a successful response is never read.
 */
class DeleteStackOperationDeserializer : HttpDeserialize<DeleteStackResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteStackResponse {
        // The helper's return type is Nothing, so a non-success status never reaches the builder.
        if (!response.status.isSuccess()) throwDeleteStackError(context, response)
        val builder = DeleteStackResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDeleteStackError(context: ExecutionContext, response: HttpResponse): Nothing {
    // Reading the body consumes it, so everything after this works from the buffered payload
    // through wrappedResponse, not the original response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch(ex: Exception) {
        // Parsing failed, so no error details exist, and null is passed as the metadata details.
        val e = AppStreamException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    var exception: AppStreamException? = null

    // Codes are compared as exact strings; a code not listed here leaves exception null.
    when (errorDetails.code) {
        "ConcurrentModificationException" -> exception = ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> exception = ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> exception = OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> exception = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
    }

    // Unknown or unmatched codes fall back to a plain exception built from the parsed message.
    if (exception == null) {
        exception = AppStreamException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
