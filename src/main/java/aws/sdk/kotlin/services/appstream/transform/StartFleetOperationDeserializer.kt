/*
 * Turns the HTTP response of the fleet-start call into either a result or a thrown exception. A
 * success status gives an empty StartFleetResponse, built without reading the body. Any other
 * status goes to throwStartFleetError. It reads the body once, parses the error code from the
 * headers and payload, and hands a response rebuilt around that payload to the deserializer that
 * matches the code. Every thrown exception, including the parse-failure one, gets error metadata
 * attached from that rebuilt response.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.StartFleetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StartFleetOperationDeserializer : HttpDeserialize<StartFleetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartFleetResponse {
        // throwStartFleetError returns Nothing, so on a non-success status control never reaches
        // the builder below.
        if (!response.status.isSuccess()) throwStartFleetError(context, response)

        val builder = StartFleetResponse.Builder()

        return builder.build()
    }
}

internal suspend fun throwStartFleetError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and the same bytes feed both the error parser and the wrapped
    // response used by each per-code deserializer.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the payload cannot be parsed as an error, a generic AppStreamException wrapping the cause
    // is thrown instead, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val parseError = AppStreamException("Failed to parse response as 'awsJson1_1' error", ex)
        parseError.setAseErrorMetadata(wrappedResponse, null)
        throw parseError
    }

    // Codes are matched as exact strings; an unlisted code such as "ThrottlingException" falls to
    // else and becomes a plain AppStreamException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotAvailableException" -> ResourceNotAvailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedResponse)
        "RequestLimitExceededException" -> RequestLimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> AppStreamException(errorDetails.message)
    }

    // This runs for every branch of the when, including else, so all thrown exceptions carry the
    // response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
