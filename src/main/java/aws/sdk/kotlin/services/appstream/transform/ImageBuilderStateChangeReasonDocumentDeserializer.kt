/*
 * Reads one ImageBuilderStateChangeReason JSON object, a Code string and a Message string, into
 * its Builder by matching each key to its descriptor and skipping any other key.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.ImageBuilderStateChangeReason
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImageBuilderStateChangeReasonDocument(deserializer: Deserializer): ImageBuilderStateChangeReason {
    val builder = ImageBuilderStateChangeReason.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; null at the end of the object ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Code is stored as a raw string, so any value the service sends is kept as it
                // came.
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                // Only the capitalized Message key is registered here. Unlike
                // deserializeErrorMessage, there is no lowercase message descriptor, so a
                // lowercase key goes to skipValue.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
