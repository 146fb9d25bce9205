@file:JvmName("DisableUserOperationSerializerKt")

package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DisableUserRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Writes DisableUserRequest as one JSON object. Null fields are left out, not written as null, so
 * a request with no fields set serializes as {}.
 */
internal fun serializeDisableUserOperationBody(context: ExecutionContext, input: DisableUserRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthenticationType"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The enum is sent as its wire string through value, not as its Kotlin name.
        input.authenticationType?.also { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.userName?.also { field(USERNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
