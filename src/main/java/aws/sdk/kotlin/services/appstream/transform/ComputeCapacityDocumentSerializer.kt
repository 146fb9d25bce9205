/*
 * Writes ComputeCapacity as a struct with a single DesiredInstances integer member under that JSON
 * key.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.ComputeCapacity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ComputeCapacity as a JSON object; null members are left out.
 */
internal fun serializeComputeCapacityDocument(serializer: Serializer, input: ComputeCapacity) {
    val DESIREDINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DesiredInstances"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIREDINSTANCES_DESCRIPTOR)
    }

    // When desiredInstances is null the let block is skipped, so the struct is opened and closed
    // with no members written.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.desiredInstances?.let { field(DESIREDINSTANCES_DESCRIPTOR, it) }
    }
}
