/*
 * Turns the HTTP response of the image builder create call into either a
 * CreateImageBuilderResponse or a thrown exception. A success status sends the body bytes to
 * deserializeCreateImageBuilderOperationBody, which fills a response builder. Any other status
 * goes to throwCreateImageBuilderError, which reads the JSON error code and picks the matching
 * exception deserializer. Both paths read the response body once.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateImageBuilderResponse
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

class CreateImageBuilderOperationDeserializer : HttpDeserialize<CreateImageBuilderResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateImageBuilderResponse {
        // throwCreateImageBuilderError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwCreateImageBuilderError(context, response)

        val builder = CreateImageBuilderResponse.Builder()

        // A null body skips parsing, so build() runs on a builder with no fields set.
        response.body.readAll()?.let { deserializeCreateImageBuilderOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwCreateImageBuilderError(context: ExecutionContext, response: HttpResponse): Nothing {
        val payload = response.body.readAll()
        // The body has already been read into payload, so this wrapped response is what gets
        // passed on to the exception deserializers and the metadata.
        val wrappedResponse = response.withPayload(payload)
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(response.headers, payload)
        } catch (ex: Exception) {
            val err = AppStreamException("Failed to parse response as 'awsJson1_1' error", ex)
            err.setAseErrorMetadata(wrappedResponse, null)
            throw err
        }

        // Each known error code gets its own typed exception deserializer. Any other code,
        // including a null one, falls to else and becomes a plain AppStreamException that carries
        // the parsed message.
        val e = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotAvailableException" -> ResourceNotAvailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "IncompatibleImageException" -> IncompatibleImageExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedResponse)
        "RequestLimitExceededException" -> RequestLimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
            else -> AppStreamException(errorDetails.message)
        }

        // Metadata is attached to typed and fallback exceptions alike, so every error thrown after
        // a successful parse carries the response and error details.
        e.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw e
}

/**
 * Builds the field descriptors on every call, then walks the JSON object one field at a time. Only
 * ImageBuilder is read; its value goes to deserializeImageBuilderDocument.
 */
internal fun deserializeCreateImageBuilderOperationBody(builder: CreateImageBuilderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IMAGEBUILDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImageBuilder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEBUILDER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                IMAGEBUILDER_DESCRIPTOR.index -> builder.imageBuilder = deserializeImageBuilderDocument(deserializer)
                // findNextFieldIndex returns null at the end of the object, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
