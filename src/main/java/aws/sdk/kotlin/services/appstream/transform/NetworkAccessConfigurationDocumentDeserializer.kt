/*
 * Reads a JSON object into a NetworkAccessConfiguration, taking the EniPrivateIpAddress and EniId
 * strings and leaving any member that is absent unset on the builder.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.NetworkAccessConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkAccessConfigurationDocument(deserializer: Deserializer): NetworkAccessConfiguration {
    val builder = NetworkAccessConfiguration.Builder()
    val ENIPRIVATEIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EniPrivateIpAddress"))
    val ENIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EniId"))
    // findNextFieldIndex matches JSON member names against the descriptors registered here, so a
    // descriptor left out of this block would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENIPRIVATEIPADDRESS_DESCRIPTOR)
        field(ENIID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; null at the end of the object ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If a member appears more than once, each assignment overwrites the last, so the
                // final occurrence wins.
                ENIPRIVATEIPADDRESS_DESCRIPTOR.index -> builder.eniPrivateIpAddress = deserializeString()
                ENIID_DESCRIPTOR.index -> builder.eniId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
