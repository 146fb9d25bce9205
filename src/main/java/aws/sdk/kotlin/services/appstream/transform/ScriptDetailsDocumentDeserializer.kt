/*
 * Reads a JSON object into ScriptDetails. The nested ScriptS3Location is handed to
 * deserializeS3LocationDocument, the path and parameters are read as strings, and TimeoutInSeconds
 * is read as an integer. Members the JSON lacks stay unset on the builder.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.ScriptDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScriptDetailsDocument(deserializer: Deserializer): ScriptDetails {
    val builder = ScriptDetails.Builder()
    // Struct kind marks this member as a nested object, which is read by a separate document
    // deserializer rather than as a scalar.
    val SCRIPTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScriptS3Location"))
    val EXECUTABLEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutablePath"))
    val EXECUTABLEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutableParameters"))
    val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPTS3LOCATION_DESCRIPTOR)
        field(EXECUTABLEPATH_DESCRIPTOR)
        field(EXECUTABLEPARAMETERS_DESCRIPTOR)
        field(TIMEOUTINSECONDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; null at the end of the object ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads from the same deserializer, consuming the whole inner
                // object before this loop asks for the next field.
                SCRIPTS3LOCATION_DESCRIPTOR.index -> builder.scriptS3Location = deserializeS3LocationDocument(deserializer)
                EXECUTABLEPATH_DESCRIPTOR.index -> builder.executablePath = deserializeString()
                EXECUTABLEPARAMETERS_DESCRIPTOR.index -> builder.executableParameters = deserializeString()
                // A value such as 300 is stored as the Int 300, and a repeated member keeps the
                // last value seen.
                TIMEOUTINSECONDS_DESCRIPTOR.index -> builder.timeoutInSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
