/*
 * Turns a DescribeDirectoryConfigs HTTP response into either a response object or a thrown
 * exception. The deserializer class checks the status first, and a failing status goes to the
 * throw function. That function reads the body, parses the error code, and maps
 * ResourceNotFoundException to its own deserializer. Any other code becomes a plain
 * AppStreamException, and error metadata is attached either way. On success, the body function
 * fills a response builder by matching each JSON key to a descriptor index.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeDirectoryConfigsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DescribeDirectoryConfigsOperationDeserializer : HttpDeserialize<DescribeDirectoryConfigsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDirectoryConfigsResponse {
        if (!response.status.isSuccess()) {
            // The throw function returns Nothing, so the builder code below runs only for success
            // statuses.
            throwDescribeDirectoryConfigsError(context, response)
        }

        val builder = DescribeDirectoryConfigsResponse.Builder()

        // A null body leaves the builder untouched, so build() returns a response with both fields
        // unset.
        response.body.readAll()?.let { deserializeDescribeDirectoryConfigsOperationBody(builder, it) }

        return builder.build()
    }
}

internal fun deserializeDescribeDirectoryConfigsOperationBody(builder: DescribeDirectoryConfigsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DIRECTORYCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DirectoryConfigs"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYCONFIGS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Unknown
        // keys go to skipValue, so extra response fields do not stop the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DIRECTORYCONFIGS_DESCRIPTOR.index -> builder.directoryConfigs = buildList {
                    deserializer.deserializeList(DIRECTORYCONFIGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are read and dropped, so the list [a, null, b]
                            // yields a list of two configs.
                            val el0 = if (nextHasValue()) {
                                deserializeDirectoryConfigDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                add(el0)
                            }
                        }
                    }
                }
                // NextToken is copied as sent, and callers pass it back to get the next page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwDescribeDirectoryConfigsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    
    // wrappedResponse carries the payload that was already read, and it is what the exception
    // deserializer and the metadata calls receive.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = AppStreamException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The parsed error code alone picks the exception type.
    val exception = when (errorDetails.code) {
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            deserializer.deserialize(context, wrappedResponse)
        }
        else -> {
            val ex = AppStreamException(errorDetails.message)
            // Metadata is set here because this branch throws before the call below the when runs.
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }

    // This call attaches metadata only for the exception built in the ResourceNotFoundException
    // branch.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
