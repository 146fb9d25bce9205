/*
 * Reads a JSON object into a StorageConnector, with ConnectorType and ResourceIdentifier as
 * strings and Domains as a list of strings. It is called once per element of a stack's
 * StorageConnectors array and consumes each connector object in full.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.StorageConnector
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStorageConnectorDocument(deserializer: Deserializer): StorageConnector {
    val builder = StorageConnector.Builder()
    val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorType"))
    val RESOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceIdentifier"))
    // List kind tells the reader that Domains is an array, which is handled by deserializeList
    // below.
    val DOMAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Domains"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORTYPE_DESCRIPTOR)
        field(RESOURCEIDENTIFIER_DESCRIPTOR)
        field(DOMAINS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; null at the end of the object ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // ConnectorType is stored as the raw string, with no enum conversion.
                CONNECTORTYPE_DESCRIPTOR.index -> builder.connectorType = deserializeString()
                RESOURCEIDENTIFIER_DESCRIPTOR.index -> builder.resourceIdentifier = deserializeString()
                // The array is walked with hasNextElement until it ends; an empty array yields an
                // empty list, and ["a", null] yields ["a"].
                DOMAINS_DESCRIPTOR.index -> builder.domains = deserializer.deserializeList(DOMAINS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    // A fresh list is built per occurrence, so a repeated Domains member replaces
                    // rather than merges.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
