/*
 * Turns the HTTP response of the DisableUser call into either a `DisableUserResponse` or a thrown
 * exception. A success status yields an empty response and the body is not read. Any other status
 * goes to `throwDisableUserError`, which reads the body once, parses the error code and throws
 * either the modeled exception for that code or a generic `AppStreamException`. Error metadata is
 * attached in each of these throw paths.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DisableUserResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DisableUserOperationDeserializer : HttpDeserialize<DisableUserResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisableUserResponse {
        if (!response.status.isSuccess()) throwDisableUserError(context, response)
        val builder = DisableUserResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDisableUserError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is read once here, and `withPayload` wraps the response so later
    // deserializers can read the payload again.
    val payload = response.body.readAll()
    val wrapped = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(
            response.headers,
            payload
        )
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure is kept as the cause and metadata
        // is set without error details.
        val error = AppStreamException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(error, wrapped, null)
        throw error
    }

    // Only "ResourceNotFoundException" has a modeled type here. Every other code falls through to
    // the generic exception.
    when (errorDetails.code) {
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrapped)
            setAseErrorMetadata(exception, wrapped, errorDetails)
            throw exception
        }
        else -> {
            val error = AppStreamException(errorDetails.message)
            setAseErrorMetadata(error, wrapped, errorDetails)
            throw error
        }
    }
}
