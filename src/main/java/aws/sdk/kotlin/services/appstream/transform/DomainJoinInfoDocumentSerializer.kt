/*
 * Writes DomainJoinInfo as a struct with two optional string members, using the same JSON keys
 * that deserializeDomainJoinInfoDocument reads.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DomainJoinInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes DomainJoinInfo as a JSON object; null members are left out.
 */
internal fun serializeDomainJoinInfoDocument(serializer: Serializer, input: DomainJoinInfo) {
    val DIRECTORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryName"))
    val ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitDistinguishedName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYNAME_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR)
    }

    // Members are written in this order. With directoryName null and the other member set, only
    // OrganizationalUnitDistinguishedName appears in the output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.directoryName?.let { field(DIRECTORYNAME_DESCRIPTOR, it) }
        input.organizationalUnitDistinguishedName?.let { field(ORGANIZATIONALUNITDISTINGUISHEDNAME_DESCRIPTOR, it) }
    }
}
