@file:JvmName("DisassociateApplicationFleetOperationSerializerKt")

package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Serializes both fields as strings in one JSON object. A null field is skipped, not written as
 * null, so with both null the body is {}.
 */
internal fun serializeDisassociateApplicationFleetOperationBody(context: ExecutionContext, input: DisassociateApplicationFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationArn"))
    val FLEETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetName"))
    // The JsonSerialName values are the exact wire keys, so renaming the Kotlin properties does
    // not change the JSON.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(FLEETNAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.applicationArn?.also { field(APPLICATIONARN_DESCRIPTOR, it) }
        input.fleetName?.also { field(FLEETNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
