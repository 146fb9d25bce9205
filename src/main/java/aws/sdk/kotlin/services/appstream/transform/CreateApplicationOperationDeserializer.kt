/*
 * Turns the HTTP response of the create-application call into a CreateApplicationResponse or a
 * thrown exception. deserialize checks the status first and sends any non-success response to
 * throwCreateApplicationError, which never returns. On success the body is read in full and parsed
 * by deserializeCreateApplicationOperationBody, which fills only the builder's application field
 * using deserializeApplicationDocument.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateApplicationResponse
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

class CreateApplicationOperationDeserializer : HttpDeserialize<CreateApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateApplicationResponse {
        // A non-success status throws here, so no builder is created for error responses.
        if (!response.status.isSuccess()) throwCreateApplicationError(context, response)
        val builder = CreateApplicationResponse.Builder()
        val body = response.body.readAll()
        // When readAll gives null, the response is built with no application set.
        if (body != null) {
            deserializeCreateApplicationOperationBody(builder, body)
        }
        return builder.build()
    }
}

internal suspend fun throwCreateApplicationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been consumed, so the response is rewrapped with the read bytes so that
    // the error deserializers below can read the same payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic AppStreamException is thrown that keeps
        // the parse failure as its cause and has metadata but no error details.
        throw AppStreamException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    val errorCode = errorDetails.code

    // The error code selects the matching typed exception; any other code falls back to a generic
    // AppStreamException carrying the parsed message.
    val exception = when (errorCode) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
         else -> AppStreamException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateApplicationOperationBody(builder: CreateApplicationResponse.Builder, payload: ByteArray) {

    val deserializer = JsonDeserializer(payload)

    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Application"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object; keys other
        // than Application are skipped rather than treated as errors.
        loop@while(true) {
            when (findNextFieldIndex()) {
                APPLICATION_DESCRIPTOR.index -> builder.application = deserializeApplicationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
