/*
 * Reads one DomainJoinInfo JSON object, holding the directory name and the organizational unit
 * distinguished name, into its Builder. Each key found is matched to a descriptor and its string
 * is stored. The loop ends at the end of the object, and the builder is then built.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DomainJoinInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDomainJoinInfoDocument(deserializer: Deserializer): DomainJoinInfo {
    val builder = DomainJoinInfo.Builder()
    val DIRECTORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryName"))
    // This key is the same one serializeDomainJoinInfoDocument writes, so a value it writes is
    // read back into the same property.
    val ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitDistinguishedName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYNAME_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; null at the end of the object ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DIRECTORYNAME_DESCRIPTOR.index -> builder.directoryName = deserializeString()
                ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR.index -> builder.organizationalUnitDistinguishedName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Missing keys leave their properties null.
    return builder.build()
}
