/*
 * Turns the HTTP response of the UpdateApplication call into an UpdateApplicationResponse, or
 * throws an AppStreamException. A non-success status goes to throwUpdateApplicationError, which
 * reads the body, parses the error code and picks the matching exception deserializer. A success
 * status reads the body once and hands the bytes to deserializeUpdateApplicationOperationBody,
 * which fills the shared builder before it is built.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.UpdateApplicationResponse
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

class UpdateApplicationOperationDeserializer : HttpDeserialize<UpdateApplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateApplicationResponse {
        // throwUpdateApplicationError returns Nothing, so a failed status never reaches the
        // builder code below.
        if (!response.status.isSuccess()) throwUpdateApplicationError(context, response)

        val builder = UpdateApplicationResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the response is built with application left unset.
        if (payload != null) {
            deserializeUpdateApplicationOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwUpdateApplicationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The wrapped response carries the bytes already read here, so each exception deserializer
    // below can read them again.
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // No error details could be parsed, so the metadata is attached with null details and the
        // parse failure is kept as the cause.
        throw AppStreamException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Any code not listed here becomes a plain AppStreamException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> AppStreamException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateApplicationOperationBody(
    builder: UpdateApplicationResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Application"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
    }

    // findNextFieldIndex yields null at the end of the object, which ends the loop. Keys other
    // than Application are skipped, so extra fields do not fail the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATION_DESCRIPTOR.index -> builder.application = deserializeApplicationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
