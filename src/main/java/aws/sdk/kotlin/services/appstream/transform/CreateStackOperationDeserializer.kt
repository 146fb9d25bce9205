/*
 * Turns the HTTP response of the AppStream CreateStack call into either a CreateStackResponse or a
 * thrown exception. deserialize checks the status first. On failure it hands off to
 * throwCreateStackError, which reads the body, parses an error code from the headers and payload,
 * and maps that code to a specific exception. On success, any body bytes go to
 * deserializeCreateStackOperationBody, which fills the shared response builder field by field. The
 * builder is built only after parsing ends.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateStackResponse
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

class CreateStackOperationDeserializer : HttpDeserialize<CreateStackResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateStackResponse {
        // throwCreateStackError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwCreateStackError(context, response)

        val builder = CreateStackResponse.Builder()

        // When readAll yields null, parsing is skipped and the built response has no stack set.
        response.body.readAll()?.let { deserializeCreateStackOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwCreateStackError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()

    // readAll consumes the body, so the wrapped response carries the bytes on to the per-code
    // deserializers and to the error metadata.
    val wrappedResponse = response.withPayload(payload)
    // If the error payload itself cannot be parsed, a generic AppStreamException wrapping the
    // cause is thrown with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Any code not listed here falls back to a plain AppStreamException carrying the parsed
    // message.
    val exception = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> {AppStreamException(errorDetails.message)}
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateStackOperationBody(builder: CreateStackResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Stack"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STACK_DESCRIPTOR)
    }

    // Fields are read in whatever order the JSON gives them. Stack goes to
    // deserializeStackDocument, other fields are skipped, and a null from findNextFieldIndex ends
    // the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STACK_DESCRIPTOR.index -> builder.stack = deserializeStackDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
