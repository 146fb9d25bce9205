/*
 * Writes ScriptDetails as a JSON object, delegating the nested ScriptS3Location to
 * serializeS3LocationDocument and writing the path, parameters and timeout as plain members.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.ScriptDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ScriptDetails as a JSON object; null members are left out.
 */
internal fun serializeScriptDetailsDocument(serializer: Serializer, input: ScriptDetails) {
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

    // Members are written in call order; for an input with only executablePath set, the output
    // holds just ExecutablePath.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference lets the struct field be written by the S3Location serializer, so
        // the S3Bucket and S3Key names there must match the ones the S3Location deserializer reads
        // back.
        input.scriptS3Location?.let { field(SCRIPTS3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        input.executablePath?.let { field(EXECUTABLEPATH_DESCRIPTOR, it) }
        input.executableParameters?.let { field(EXECUTABLEPARAMETERS_DESCRIPTOR, it) }
        // timeoutInSeconds is an Int, so it goes out as a JSON number, for example 300 rather than
        // "300".
        input.timeoutInSeconds?.let { field(TIMEOUTINSECONDS_DESCRIPTOR, it) }
    }
}
