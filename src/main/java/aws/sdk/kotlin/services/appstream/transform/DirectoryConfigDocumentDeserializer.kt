/*
 * Reads one DirectoryConfig JSON object into a `DirectoryConfig` through its builder. Field
 * descriptors registered in `OBJ_DESCRIPTOR` let `findNextFieldIndex` map each JSON key to a
 * branch. The loop runs until no fields are left. Nested credentials are handed to
 * `deserializeServiceAccountCredentialsDocument` on the same deserializer, so that call must
 * consume exactly that nested value.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DirectoryConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeDirectoryConfigDocument(deserializer: Deserializer): DirectoryConfig {
    val builder = DirectoryConfig.Builder()

    // Each descriptor's index is matched against what `findNextFieldIndex` returns, so it must be
    // registered in `OBJ_DESCRIPTOR` below.
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DIRECTORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryName"))
    val ORGANIZATIONALUNITDISTINGUISHEDNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationalUnitDistinguishedNames"))
    val SERVICEACCOUNTCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceAccountCredentials"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIME_DESCRIPTOR)
        field(DIRECTORYNAME_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAMES_DESCRIPTOR)
        field(SERVICEACCOUNTCREDENTIALS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys arrive in any order, and keys that are not registered reach `else` and are skipped.
        // `null` means the object has ended.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATEDTIME_DESCRIPTOR.index -> {
                    val value = deserializeString()
                    // The timestamp is read as a string token and converted with
                    // `Instant.fromEpochSeconds`.
                    builder.createdTime = Instant.fromEpochSeconds(value)
                }
                DIRECTORYNAME_DESCRIPTOR.index -> {
                    val value = deserializeString()
                    builder.directoryName = value
                }
                ORGANIZATIONALUNITDISTINGUISHEDNAMES_DESCRIPTOR.index -> {
                    deserializer.deserializeList(ORGANIZATIONALUNITDISTINGUISHEDNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null list entries are consumed and dropped, so `["a", null, "b"]`
                            // becomes `["a","b"]`.
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        // The list is assigned even when it has no elements, so `[]` yields an
                        // empty list rather than leaving the field null.
                        builder.organizationalUnitDistinguishedNames = col0
                    }
                }
                SERVICEACCOUNTCREDENTIALS_DESCRIPTOR.index -> {
                    // Delegation continues reading from the current stream position inside this
                    // struct.
                    builder.serviceAccountCredentials = deserializeServiceAccountCredentialsDocument(deserializer)
                }
                // no more fields
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
