/*
 * Writes an S3Location as a JSON object with S3Bucket and S3Key members; ScriptDetails
 * serialization passes this function in to write its nested location.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.S3Location
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes S3Location as a JSON object; null members are left out.
 */
internal fun serializeS3LocationDocument(serializer: Serializer, input: S3Location) {
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Bucket"))
    val S3KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3BUCKET_DESCRIPTOR)
        field(S3KEY_DESCRIPTOR)
    }

    // Fields are written in the order of these calls, so S3Bucket precedes S3Key, and an input
    // with both null yields an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.s3Bucket?.let { field(S3BUCKET_DESCRIPTOR, it) }
        input.s3Key?.let { field(S3KEY_DESCRIPTOR, it) }
    }
}
