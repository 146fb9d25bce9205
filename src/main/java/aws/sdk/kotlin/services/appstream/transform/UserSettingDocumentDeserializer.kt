/*
 * Reads a JSON object into a UserSetting with Action and Permission strings; it is invoked for
 * each element of a stack's UserSettings array.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.UserSetting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserSettingDocument(deserializer: Deserializer): UserSetting {
    val builder = UserSetting.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Action"))
    val PERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Permission"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(PERMISSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; null at the end of the object ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both values are stored as the strings received, without enum mapping, and a
                // repeated member overwrites the earlier one.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString()
                PERMISSION_DESCRIPTOR.index -> builder.permission = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Missing members are never assigned, so an empty object {} builds a UserSetting with both
    // left unset.
    return builder.build()
}
