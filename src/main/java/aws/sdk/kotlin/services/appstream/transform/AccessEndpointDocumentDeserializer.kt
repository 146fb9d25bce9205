/*
 * Reads one AccessEndpoint JSON object into its Builder. The field descriptors name the JSON keys
 * and the object descriptor registers them. The struct loop then matches each key it finds to a
 * descriptor index and stores the value on the builder.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.AccessEndpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccessEndpointDocument(deserializer: Deserializer): AccessEndpoint {
    val builder = AccessEndpoint.Builder()
    // These descriptors are local values, so they are rebuilt on every call.
    val ENDPOINTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointType"))
    val VPCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDPOINTTYPE_DESCRIPTOR)
        field(VPCEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; null at the end of the object ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENDPOINTTYPE_DESCRIPTOR.index -> builder.endpointType = deserializeString()
                VPCEID_DESCRIPTOR.index -> builder.vpceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the JSON stay null on the built AccessEndpoint.
    return builder.build()
}
