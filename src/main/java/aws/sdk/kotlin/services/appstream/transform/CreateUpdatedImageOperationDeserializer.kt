/*
 * Turns the HTTP response of the CreateUpdatedImage call into a CreateUpdatedImageResponse or a
 * thrown exception. deserialize checks the status first. On failure, throwCreateUpdatedImageError
 * parses the generic error code and picks a typed exception for it. On success, the body is read
 * once and handed to deserializeCreateUpdatedImageOperationBody, which fills the shared builder
 * before deserialize builds it.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateUpdatedImageResponse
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

class CreateUpdatedImageOperationDeserializer : HttpDeserialize<CreateUpdatedImageResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateUpdatedImageResponse {
        // throwCreateUpdatedImageError returns Nothing, so for any non-success status control
        // never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwCreateUpdatedImageError(context, response)
        }

        val builder = CreateUpdatedImageResponse.Builder()

        // A null body leaves the builder untouched, so the response is built with canUpdateImage
        // and image unset.
        response.body.readAll()?.let {
            deserializeCreateUpdatedImageOperationBody(builder, it)
        }

        return builder.build()
    }
}

internal suspend fun throwCreateUpdatedImageError(context: ExecutionContext, response: HttpResponse): Nothing {

    val payload = response.body.readAll()
    // The body has already been read into payload, so the error deserializers below get a response
    // wrapped around those same bytes.
    val wrappedResponse = withPayload(response, payload)

    // parse the generic error details from the raw payload
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch(ex: Exception) {
        // An unparseable payload yields a generic AppStreamException with the parse error as its
        // cause, carrying response metadata but no error details.
        throw AppStreamException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // delegate to service specific exception based on code
    val e = when(errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "IncompatibleImageException" -> IncompatibleImageExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> AppStreamException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and fallback exceptions alike
    // carry it. An unknown code such as "Foo" ends up as a plain AppStreamException with the
    // parsed message.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateUpdatedImageOperationBody(builder: CreateUpdatedImageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and the when below matches on the index each one
    // has in OBJ_DESCRIPTOR.
    val CANUPDATEIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("canUpdateImage"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("image"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANUPDATEIMAGE_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives null at the end of the object, which exits the loop. Keys
            // not described here are skipped, so extra JSON fields do not fail parsing.
            when(findNextFieldIndex()) {
                CANUPDATEIMAGE_DESCRIPTOR.index -> builder.canUpdateImage = deserializeBoolean()
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeImageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
