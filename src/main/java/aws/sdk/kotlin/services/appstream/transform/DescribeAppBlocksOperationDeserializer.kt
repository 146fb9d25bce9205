/*
 * Turns the HTTP response of the DescribeAppBlocks call into a DescribeAppBlocksResponse, or into
 * a thrown exception. A status in the 2xx range sends the body to
 * deserializeDescribeAppBlocksOperationBody, which fills a builder from the AppBlocks list and
 * NextToken of the JSON object. Any other status goes to throwDescribeAppBlocksError. That
 * function reads the body once and parses the error code. It throws a typed exception for two
 * known codes and AppStreamException for the rest, and attaches the response metadata to whichever
 * it throws.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppBlock
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeAppBlocksResponse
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

class DescribeAppBlocksOperationDeserializer : HttpDeserialize<DescribeAppBlocksResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeAppBlocksResponse {
        // throwDescribeAppBlocksError returns Nothing, so a non-2xx response never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwDescribeAppBlocksError(context, response)

        val builder = DescribeAppBlocksResponse.Builder()

        // A null payload skips parsing, and the builder is built with no member set.
        response.body.readAll()?.let { deserializeDescribeAppBlocksOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwDescribeAppBlocksError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so the wrapped response carries those bytes for
    // the member deserializers below to read again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A body that cannot be parsed lands in the catch block. The resulting AppStreamException
        // has the parse failure as its cause and no error code.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (e: Exception) {
        val ex = AppStreamException("Failed to parse response as 'awsJson1_1' error", e)
        // No error details were parsed, so null is passed and only the response-level metadata is
        // attached.
        ex.setAseErrorMetadata(wrappedResponse, null)
        throw ex
    }

    // Codes match exactly and case-sensitively; a null code or any other string falls to the else
    // branch.
    when (errorDetails.code) {
        "OperationNotPermittedException" -> {
            val deserializer = OperationNotPermittedExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedResponse)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val deserializer = ResourceNotFoundExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedResponse)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            // The service's own message is used as is and may be null.
            val ex = AppStreamException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeDescribeAppBlocksOperationBody(builder: DescribeAppBlocksResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        // The descriptors are rebuilt on every call. Registering them in OBJ_DESCRIPTOR sets the
        // index values that the when branches below compare against, so registration must come
        // before the loop.
        val APPBLOCKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AppBlocks"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(APPBLOCKS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // A null index means the object has ended. Any other unmatched index belongs to a
                // member not listed above, and its value is skipped whole.
                when(findNextFieldIndex()) {
                    APPBLOCKS_DESCRIPTOR.index -> builder.appBlocks =
                        deserializer.deserializeList(APPBLOCKS_DESCRIPTOR) {
                            val col0 = mutableListOf<AppBlock>()
                            // For "AppBlocks":[a,null,b] the loop runs three times and the list
                            // ends with two elements.
                            while (hasNextElement()) {
                                // null elements are consumed and dropped
                                if (nextHasValue()) {
                                    // The element reader gets the same deserializer, so it reads
                                    // from the position of the current element.
                                    val el0 = deserializeAppBlockDocument(deserializer)
                                    col0.add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                            col0
                        }
                    // If NextToken is absent from the body, builder.nextToken is never assigned.
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
