/*
 * Reads a JSON object into a ResourceError with an error code, message and timestamp, converting
 * the code to a FleetErrorCode and the timestamp to an Instant; members absent from the JSON stay
 * unset.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.FleetErrorCode
import aws.sdk.kotlin.services.appstream.model.ResourceError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeResourceErrorDocument(deserializer: Deserializer): ResourceError {
    val builder = ResourceError.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val ERRORTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ErrorTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ERRORTIMESTAMP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; null at the end of the object ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped through FleetErrorCode.fromValue, so the builder holds
                // the enum type rather than text.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = FleetErrorCode.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // The timestamp is read as a string and parsed as seconds since the Unix epoch, so
                // 1500000000 becomes an Instant 1.5 billion seconds after the epoch.
                ERRORTIMESTAMP_DESCRIPTOR.index -> builder.errorTimestamp = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished once the object's end is reached, even if no members were present.
    return builder.build()
}
