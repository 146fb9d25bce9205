/*
 * Turns an UpdateStack HTTP response into an UpdateStackResponse, or throws the matching AppStream
 * exception. deserialize checks the status first. A failure goes to throwUpdateStackError, which
 * reads the body once, parses the error code and hands the wrapped response to a deserializer
 * chosen by that code. A success has its body walked field by field into the builder, where only
 * Stack is kept. All parsing is JSON through the smithy runtime deserializers.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.UpdateStackResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateStackOperationDeserializer : HttpDeserialize<UpdateStackResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateStackResponse {
        // throwUpdateStackError returns Nothing, so the builder code below runs only for a success
        // status.
        if (!response.status.isSuccess()) throwUpdateStackError(context, response)

        val builder = UpdateStackResponse.Builder()

        // If readAll yields null, nothing is parsed and an empty response with no stack is built.
        response.body.readAll()?.let { deserializeUpdateStackOperationBody(builder, it) }

        return builder.build()
    }
}

private suspend fun throwUpdateStackError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and wrappedResponse carries those bytes so both the per-code
    // deserializers and the error metadata can use the same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself can't be parsed, the parse failure is kept as the cause and
        // metadata is attached with no error details.
        val e = AppStreamException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // NOTE: If the `code:` member is missing we can't parse the error, return an error with the raw details
    val e = when (errorDetails.code) {
        // A missing code and an unrecognised code (the else branch) both give a plain
        // AppStreamException that carries only the parsed message.
        null -> AppStreamException(errorDetails.message)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "IncompatibleImageException" -> IncompatibleImageExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> AppStreamException(errorDetails.message)
    }

    // Metadata is attached in every branch, so specific exceptions carry the raw response and
    // parsed error details as well.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the JSON object in payload and sets builder.stack when a Stack member is present, leaving
 * all other builder fields untouched.
 */
private fun deserializeUpdateStackOperationBody(builder: UpdateStackResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and STACK_DESCRIPTOR.index only has meaning once
    // it has been registered in OBJ_DESCRIPTOR.
    val STACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Stack"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STACK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null at the end of the object, which ends the loop. Members
            // not in the descriptor are skipped, so extra fields in the response don't stop
            // parsing.
            when (findNextFieldIndex()) {
                STACK_DESCRIPTOR.index -> builder.stack = deserializeStackDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
