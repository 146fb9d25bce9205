/*
 * Turns a DisassociateApplicationFleet HTTP response into either an empty result or a thrown
 * exception. A success status builds the response with no fields and never reads the body. Any
 * other status goes to the error function, which reads the whole body and parses the error code
 * and message. It then maps the code to a modeled exception, attaches error metadata and throws.
 * Because that function returns Nothing, the builder lines in deserialize run only on success.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DisassociateApplicationFleetOperationDeserializer : HttpDeserialize<DisassociateApplicationFleetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisassociateApplicationFleetResponse {
        if (!response.status.isSuccess()) {
            throwDisassociateApplicationFleetError(context, response)
        }
        // The success response has no fields to fill, so the body is ignored here.
        val builder = DisassociateApplicationFleetResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDisassociateApplicationFleetError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full once, and wrappedResponse carries these same bytes. This gives the
    // exception deserializers and the metadata call one payload to use.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic service exception is thrown with the parse
        // failure as its cause. Its metadata is set with null error details.
        throw AppStreamException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> AppStreamException(errorDetails.message)
    }

    // Metadata is attached on every path before the throw, including the generic fallback for
    // unknown codes.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
