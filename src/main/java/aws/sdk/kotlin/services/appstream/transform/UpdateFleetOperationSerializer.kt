/*
 * Builds the HTTP request for an UpdateFleet call. The serializer class sets a POST to the root
 * path and asks serializeUpdateFleetOperationBody for the payload, then tags that payload with the
 * JSON 1.1 content type. The body function first declares one field descriptor per request member
 * and collects them into an object descriptor. It then writes each member that is set into a
 * single JSON object. Nested structures go to their own document serializers, enum-like members
 * are written by their value, and lists are written one element at a time.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.UpdateFleetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateFleetOperationSerializer : HttpSerialize<UpdateFleetRequest> {
    /**
     * Fills in a new request builder from the input and returns it, with method, URL path, body
     * and content type set.
     */
    override suspend fun serialize(context: ExecutionContext, input: UpdateFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The URL path is the fixed root for every input, so no request field ends up in the
            // URL.
            path = "/"
        }

        val payload = serializeUpdateFleetOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already on the builder untouched and adds the JSON
        // 1.1 type only when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeUpdateFleetOperationBody(context: ExecutionContext, input: UpdateFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the exact JSON key that appears in the output, so
    // changing a name string changes the wire format.
    val attributesToDeleteDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributesToDelete"))
    val computeCapacityDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ComputeCapacity"))
    val deleteVpcConfigDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeleteVpcConfig"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val disconnectTimeoutInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DisconnectTimeoutInSeconds"))
    val displayNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val domainJoinInfoDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DomainJoinInfo"))
    val enableDefaultInternetAccessDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableDefaultInternetAccess"))
    val iamRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val idleDisconnectTimeoutInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IdleDisconnectTimeoutInSeconds"))
    val imageArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageArn"))
    val imageNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageName"))
    val instanceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val maxConcurrentSessionsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxConcurrentSessions"))
    val maxUserDurationInSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxUserDurationInSeconds"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val platformDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val sessionScriptS3LocationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SessionScriptS3Location"))
    val streamViewDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamView"))
    val usbDeviceFilterStringsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UsbDeviceFilterStrings"))
    val vpcConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))
    // The object descriptor groups every field descriptor so serializeStruct can write them as one
    // outer JSON object.
    val objDescriptor = SdkObjectDescriptor.build {
        field(attributesToDeleteDescriptor)
        field(computeCapacityDescriptor)
        field(deleteVpcConfigDescriptor)
        field(descriptionDescriptor)
        field(disconnectTimeoutInSecondsDescriptor)
        field(displayNameDescriptor)
        field(domainJoinInfoDescriptor)
        field(enableDefaultInternetAccessDescriptor)
        field(iamRoleArnDescriptor)
        field(idleDisconnectTimeoutInSecondsDescriptor)
        field(imageArnDescriptor)
        field(imageNameDescriptor)
        field(instanceTypeDescriptor)
        field(maxConcurrentSessionsDescriptor)
        field(maxUserDurationInSecondsDescriptor)
        field(nameDescriptor)
        field(platformDescriptor)
        field(sessionScriptS3LocationDescriptor)
        field(streamViewDescriptor)
        field(usbDeviceFilterStringsDescriptor)
        field(vpcConfigDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // A null member is skipped, so the key is left out rather than written as JSON null. Each
        // element is written through its value string.
        input.attributesToDelete?.let { it1 ->
            listField(attributesToDeleteDescriptor) {
                it1.forEach { listValue ->
                    serializeString(listValue.value)
                }
            }
        }
        // The nested structure is handed to serializeComputeCapacityDocument, which writes into
        // this same serializer as the value of the ComputeCapacity key.
        input.computeCapacity?.let { it1 ->
            field(computeCapacityDescriptor, it1, ::serializeComputeCapacityDocument)
        }
        // deleteVpcConfig is a non-null Boolean written only when true. For example, false
        // produces no DeleteVpcConfig key at all, while true writes "DeleteVpcConfig": true.
        if (input.deleteVpcConfig) field(deleteVpcConfigDescriptor, input.deleteVpcConfig)
        input.description?.let { field(descriptionDescriptor, it) }
        input.disconnectTimeoutInSeconds?.let { field(disconnectTimeoutInSecondsDescriptor, it) }
        input.displayName?.let { field(displayNameDescriptor, it) }
        input.domainJoinInfo?.let { it1 ->
            field(domainJoinInfoDescriptor, it1, ::serializeDomainJoinInfoDocument)
        }
        input.enableDefaultInternetAccess?.let { field(enableDefaultInternetAccessDescriptor, it) }
        input.iamRoleArn?.let { field(iamRoleArnDescriptor, it) }
        input.idleDisconnectTimeoutInSeconds?.let { field(idleDisconnectTimeoutInSecondsDescriptor, it) }
        input.imageArn?.let { field(imageArnDescriptor, it) }
        input.imageName?.let { field(imageNameDescriptor, it) }
        input.instanceType?.let { field(instanceTypeDescriptor, it) }
        input.maxConcurrentSessions?.let { field(maxConcurrentSessionsDescriptor, it) }
        input.maxUserDurationInSeconds?.let { field(maxUserDurationInSecondsDescriptor, it) }
        input.name?.let { field(nameDescriptor, it) }
        // Platform is written as the string in its value property, not as the object itself.
        input.platform?.let { field(platformDescriptor, it.value) }
        input.sessionScriptS3Location?.let { it1 ->
            field(sessionScriptS3LocationDescriptor, it1, ::serializeS3LocationDocument)
        }
        // StreamView is likewise written by its value string.
        input.streamView?.let { field(streamViewDescriptor, it.value) }
        // Unlike AttributesToDelete, these elements are plain strings and are written directly.
        input.usbDeviceFilterStrings?.let { it1 ->
            listField(usbDeviceFilterStringsDescriptor) {
                it1.forEach { listValue ->
                    serializeString(listValue)
                }
            }
        }
        // VpcConfig is written by serializeVpcConfigDocument, separately from the DeleteVpcConfig
        // flag above; both keys can appear in one request.
        input.vpcConfig?.let { it1 ->
            field(vpcConfigDescriptor, it1, ::serializeVpcConfigDocument)
        }
    }

    // Returns the bytes collected by the serializer. Keys appear in the order of the calls in the
    // block above, not in the order fields were registered in the descriptor.
    return serializer.toByteArray()
}
