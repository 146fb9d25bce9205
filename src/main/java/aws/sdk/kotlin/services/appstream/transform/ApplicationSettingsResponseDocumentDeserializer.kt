/*
 * Reads one ApplicationSettingsResponse JSON object into its Builder by matching keys to three
 * descriptors: a boolean Enabled flag and two strings. The loop stores each matched value, skips
 * other keys and stops at the end of the object.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.ApplicationSettingsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApplicationSettingsResponseDocument(deserializer: Deserializer): ApplicationSettingsResponse {
    val builder = ApplicationSettingsResponse.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val SETTINGSGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SettingsGroup"))
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(SETTINGSGROUP_DESCRIPTOR)
        field(S3BUCKETNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; null at the end of the object ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Read with deserializeBoolean to match its Boolean descriptor. If the key is
                // absent, this builder property is never assigned.
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                SETTINGSGROUP_DESCRIPTOR.index -> builder.settingsGroup = deserializeString()
                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Built once after the loop, so the result holds whatever the last assignment to each property
    // left.
    return builder.build()
}
