/*
 * Reads one JSON object describing an image builder and returns it as an ImageBuilder model. Each
 * member name is tied to a field descriptor, and all of them are registered in one object
 * descriptor that drives deserializeStruct. A loop asks the deserializer for the next known field
 * index and stores the decoded value in a builder. Scalars are read directly, enums are converted
 * from strings, and nested objects and list elements go to other deserialize*Document functions
 * that read from the same deserializer. Unknown members are skipped, and the builder is built once
 * the object is exhausted.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.ImageBuilderState
import aws.sdk.kotlin.services.appstream.model.PlatformType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The deserializer must be positioned at the start of the object; members absent from the input
 * are never assigned on the builder.
 */
internal fun deserializeImageBuilderDocument(deserializer: Deserializer): aws.sdk.kotlin.services.appstream.model.ImageBuilder {
    val builder = aws.sdk.kotlin.services.appstream.model.ImageBuilder.Builder()
    // Each descriptor pairs a SerialKind with the exact JSON member name it matches; all are
    // created anew on every call.
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("AccessEndpoints"))
    val APPSTREAMAGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("AppstreamAgentVersion"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("DisplayName"))
    val DOMAINJOININFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("DomainJoinInfo"))
    val ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("EnableDefaultInternetAccess"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("IamRoleArn"))
    val IMAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ImageArn"))
    val IMAGEBUILDERERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ImageBuilderErrors"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("InstanceType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Name"))
    val NETWORKACCESSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("NetworkAccessConfiguration"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Platform"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("StateChangeReason"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("VpcConfig"))
    // Registering a descriptor here gives it the index that findNextFieldIndex reports, so a
    // descriptor left out of this block could never match in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(APPSTREAMAGENTVERSION_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DOMAINJOININFO_DESCRIPTOR)
        field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(IMAGEARN_DESCRIPTOR)
        field(IMAGEBUILDERERRORS_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKACCESSCONFIGURATION_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labelled loop lets break leave the while from inside the when, ending only when no
        // field remains.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ACCESSENDPOINTS_DESCRIPTOR.index -> {
                    // A fresh list is built for each occurrence, so if the member appears twice
                    // the later list replaces the earlier one.
                    val col0 = mutableListOf<aws.sdk.kotlin.services.appstream.model.AccessEndpoint>()
                    deserializer.deserializeList(ACCESSENDPOINTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) {
                                // Each element is a nested object read by its own deserializer,
                                // which consumes it fully before hasNextElement is checked again;
                                // input [a, null, b] yields two endpoints.
                                deserializeAccessEndpointDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    // Assigned only after the whole array is read; an empty JSON array gives an
                    // empty list, not null.
                    builder.accessEndpoints = col0
                }
                APPSTREAMAGENTVERSION_DESCRIPTOR.index -> builder.appstreamAgentVersion = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp arrives as text and is interpreted as seconds since the Unix
                // epoch, so "1600000000" becomes the instant 1,600,000,000 seconds after it.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // The nested object is consumed from the same deserializer, leaving it positioned
                // for the next findNextFieldIndex call.
                DOMAINJOININFO_DESCRIPTOR.index -> builder.domainJoinInfo = deserializeDomainJoinInfoDocument(deserializer)
                ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR.index -> builder.enableDefaultInternetAccess = deserializeBoolean()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                IMAGEARN_DESCRIPTOR.index -> builder.imageArn = deserializeString()
                IMAGEBUILDERERRORS_DESCRIPTOR.index -> {
                    // Same pattern as the endpoint list: null entries are consumed and dropped,
                    // non-null ones are decoded as ResourceError objects.
                    val col0 = mutableListOf<aws.sdk.kotlin.services.appstream.model.ResourceError>()
                    deserializer.deserializeList(IMAGEBUILDERERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeResourceErrorDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.imageBuilderErrors = col0
                }
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKACCESSCONFIGURATION_DESCRIPTOR.index -> builder.networkAccessConfiguration = deserializeNetworkAccessConfigurationDocument(deserializer)
                // The raw string is mapped to a PlatformType through fromValue; State below is
                // converted the same way to ImageBuilderState.
                PLATFORM_DESCRIPTOR.index -> builder.platform = PlatformType.fromValue(deserializeString())
                STATE_DESCRIPTOR.index -> builder.state = ImageBuilderState.fromValue(deserializeString())
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeImageBuilderStateChangeReasonDocument(deserializer)
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // A null index means the object has no more members, which is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Built once after the object is fully read; any member not seen keeps the builder's default.
    return builder.build()
}
