/*
 * Reads a JSON object into ServiceAccountCredentials, taking the AccountName and AccountPassword
 * strings; either may be missing and then stays unset on the builder.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.ServiceAccountCredentials
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceAccountCredentialsDocument(deserializer: Deserializer): ServiceAccountCredentials {
    val builder = ServiceAccountCredentials.Builder()
    val ACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountName"))
    val ACCOUNTPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountPassword"))
    // Only these two names are registered, so every other member of the object falls to the skip
    // branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTNAME_DESCRIPTOR)
        field(ACCOUNTPASSWORD_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; null at the end of the object ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTNAME_DESCRIPTOR.index -> builder.accountName = deserializeString()
                // The password is kept as the plain string read from the JSON, and a repeated
                // member overwrites the earlier one.
                ACCOUNTPASSWORD_DESCRIPTOR.index -> builder.accountPassword = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
