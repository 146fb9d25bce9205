/*
 * Turns the HTTP response of the UpdateDirectoryConfig call into either an
 * UpdateDirectoryConfigResponse or a thrown exception. deserialize checks the status first and, on
 * a non-success code, hands off to throwUpdateDirectoryConfigError, which never returns. On
 * success it reads the whole body and passes it to deserializeUpdateDirectoryConfigOperationBody,
 * which fills the builder with the DirectoryConfig field only. The error path reads the body once
 * and wraps the response around those bytes so that each error-specific deserializer can read them
 * again.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.UpdateDirectoryConfigResponse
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

class UpdateDirectoryConfigOperationDeserializer : HttpDeserialize<UpdateDirectoryConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateDirectoryConfigResponse {
        // The throw function returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwUpdateDirectoryConfigError(context, response)

        val builder = UpdateDirectoryConfigResponse.Builder()

        // If readAll gives null, the builder is left untouched and the built response has no
        // directoryConfig.
        response.body.readAll()?.let { deserializeUpdateDirectoryConfigOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwUpdateDirectoryConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
        val payload = response.body.readAll()
        // The body stream has already been consumed, so later readers must get the bytes from this
        // wrapped response.
        val wrappedResponse = response.withPayload(payload)
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(response.headers, payload)
        } catch (ex: Exception) {
            // A body that cannot be parsed as an error still surfaces as AppStreamException, with
            // the parse failure as its cause and no error details in the metadata.
            val err = AppStreamException("Failed to parse response as 'awsJson1_1' error", ex)
            setAseErrorMetadata(err, wrappedResponse, null)
            throw err
        }

        // A missing code becomes "Unknown", which matches no branch and falls to a generic
        // AppStreamException; a code such as "ResourceInUseException" goes to its own
        // deserializer.
        val ex = when (errorDetails.code ?: "Unknown") {
            "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedResponse)
"InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedResponse)
"ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
"OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)

            else -> AppStreamException(errorDetails.message)
        }

        // Metadata from the response and the parsed code and message is attached to whichever
        // exception was chosen.
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
    }

internal fun deserializeUpdateDirectoryConfigOperationBody(builder: UpdateDirectoryConfigResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val DIRECTORYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DirectoryConfig"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DIRECTORYCONFIG_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Fields are read until findNextFieldIndex returns null, and unknown fields are
            // skipped with skipValue, so extra fields in the body do not stop parsing.
            loop@while(true) {
                when (findNextFieldIndex()) {
                    DIRECTORYCONFIG_DESCRIPTOR.index -> builder.directoryConfig = deserializeDirectoryConfigDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
