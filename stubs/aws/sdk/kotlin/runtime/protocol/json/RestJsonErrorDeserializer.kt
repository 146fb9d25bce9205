// Stand-in for the runtime that these files import: reads the error code and message of a JSON error response.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.sdk.kotlin.runtime.http.X_AMZN_REQUEST_ID_HEADER
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

object RestJsonErrorDeserializer {
    private const val X_AMZN_ERROR_TYPE_HEADER = "X-Amzn-ErrorType"

    private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val MESSAGE_UPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(MESSAGE_UPPER_DESCRIPTOR)
    }

    /**
     * The code comes from the error-type header, else from the body's "__type" or "code"; it is cut to
     * the part after any '#' and before any ':'. Throws on a body that is not JSON.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var type: String? = null
        var code: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        TYPE_DESCRIPTOR.index -> type = deserializeString()
                        CODE_DESCRIPTOR.index -> code = deserializeString()
                        MESSAGE_DESCRIPTOR.index, MESSAGE_UPPER_DESCRIPTOR.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        val rawCode = headers[X_AMZN_ERROR_TYPE_HEADER] ?: type ?: code
        return AwsErrorDetails(rawCode?.substringBefore(':')?.substringAfter('#'), message, headers[X_AMZN_REQUEST_ID_HEADER])
    }
}
