/*
 * Reads one JSON object from the deserializer and turns it into a Fleet through Fleet.Builder.
 * Each descriptor pairs a JSON member name with a serial kind, and all of them are registered in
 * OBJ_DESCRIPTOR. The struct loop then asks for the index of the next recognised key and writes
 * the matching value into the builder. Nested objects and list elements are handed to sibling
 * deserialize*Document functions, which read from the same deserializer. build() runs once, after
 * the whole object has been consumed.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.Fleet
import aws.sdk.kotlin.services.appstream.model.FleetError
import aws.sdk.kotlin.services.appstream.model.FleetState
import aws.sdk.kotlin.services.appstream.model.FleetType
import aws.sdk.kotlin.services.appstream.model.PlatformType
import aws.sdk.kotlin.services.appstream.model.StreamView
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned at the start of a Fleet object. Any member absent from
 * the input is never assigned, so it keeps whatever value the builder starts with.
 */
internal fun deserializeFleetDocument(deserializer: Deserializer): Fleet {
    val builder = Fleet.Builder()
    // The descriptors are created again on every call. The loop matches on each descriptor's
    // index, so a descriptor that is used below must also be registered in OBJ_DESCRIPTOR.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val COMPUTECAPACITYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ComputeCapacityStatus"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DisconnectTimeoutInSeconds"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val DOMAINJOININFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DomainJoinInfo"))
    val ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableDefaultInternetAccess"))
    val FLEETERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FleetErrors"))
    val FLEETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FleetType"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val IDLEDISCONNECTTIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IdleDisconnectTimeoutInSeconds"))
    val IMAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageArn"))
    val IMAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageName"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val MAXCONCURRENTSESSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxConcurrentSessions"))
    val MAXUSERDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxUserDurationInSeconds"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val SESSIONSCRIPTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SessionScriptS3Location"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val STREAMVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamView"))
    val USBDEVICEFILTERSTRINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UsbDeviceFilterStrings"))
    val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfig"))
    // To add a member, declare its descriptor, register it here and give it a branch in the when.
    // Without a branch its value falls into the else arm and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(COMPUTECAPACITYSTATUS_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(DOMAINJOININFO_DESCRIPTOR)
        field(ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR)
        field(FLEETERRORS_DESCRIPTOR)
        field(FLEETTYPE_DESCRIPTOR)
        field(IAMROLEARN_DESCRIPTOR)
        field(IDLEDISCONNECTTIMEOUTINSECONDS_DESCRIPTOR)
        field(IMAGEARN_DESCRIPTOR)
        field(IMAGENAME_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(MAXCONCURRENTSESSIONS_DESCRIPTOR)
        field(MAXUSERDURATIONINSECONDS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(SESSIONSCRIPTS3LOCATION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STREAMVIEW_DESCRIPTOR)
        field(USBDEVICEFILTERSTRINGS_DESCRIPTOR)
        field(VPCCONFIG_DESCRIPTOR)
    }

    // Inside this block, calls such as deserializeString, deserializeInt and deserializeBoolean
    // read the value of the key that findNextFieldIndex has just matched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has ended. An unrecognised key goes to the else arm,
            // where skipValue consumes its value so the next lookup starts at the following key.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The outer deserializer is passed on, so the nested reader continues from the
                // current position and returns after the nested object.
                COMPUTECAPACITYSTATUS_DESCRIPTOR.index -> builder.computeCapacityStatus = deserializeComputeCapacityStatusDocument(deserializer)
                // The timestamp is read as text and parsed as seconds since the Unix epoch, so
                // "1600000000" becomes the instant 1600000000 seconds after 1970-01-01T00:00:00Z.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISCONNECTTIMEOUTINSECONDS_DESCRIPTOR.index -> builder.disconnectTimeoutInSeconds = deserializeInt()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                DOMAINJOININFO_DESCRIPTOR.index -> builder.domainJoinInfo = deserializeDomainJoinInfoDocument(deserializer)
                ENABLEDEFAULTINTERNETACCESS_DESCRIPTOR.index -> builder.enableDefaultInternetAccess = deserializeBoolean()
                // A new list is built each time this key appears, so a repeated key replaces the
                // earlier list instead of extending it. An empty JSON array gives an empty list,
                // not an unset field.
                FLEETERRORS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<FleetError>()
                    deserializer.deserializeList(FLEETERRORS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // A null element still has to be consumed with deserializeNull before
                            // the loop can move on. Nulls are dropped, so [null, {...}] yields a
                            // list of one FleetError.
                            if (!nextHasValue()) {
                                deserializeNull()
                                continue
                            }
                            val el0 = deserializeFleetErrorDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // The builder is assigned only after the whole array has been read.
                    builder.fleetErrors = col0
                }
                // The raw string goes through FleetType.fromValue, so the builder holds the enum
                // and never the text. The same approach is used for Platform, State and
                // StreamView.
                FLEETTYPE_DESCRIPTOR.index -> builder.fleetType = deserializeString().let { FleetType.fromValue(it) }
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                IDLEDISCONNECTTIMEOUTINSECONDS_DESCRIPTOR.index -> builder.idleDisconnectTimeoutInSeconds = deserializeInt()
                IMAGEARN_DESCRIPTOR.index -> builder.imageArn = deserializeString()
                IMAGENAME_DESCRIPTOR.index -> builder.imageName = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                MAXCONCURRENTSESSIONS_DESCRIPTOR.index -> builder.maxConcurrentSessions = deserializeInt()
                MAXUSERDURATIONINSECONDS_DESCRIPTOR.index -> builder.maxUserDurationInSeconds = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString().let { PlatformType.fromValue(it) }
                SESSIONSCRIPTS3LOCATION_DESCRIPTOR.index -> builder.sessionScriptS3Location = deserializeS3LocationDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { FleetState.fromValue(it) }
                STREAMVIEW_DESCRIPTOR.index -> builder.streamView = deserializeString().let { StreamView.fromValue(it) }
                // Uses the same null-skipping list pattern as FleetErrors, but each element is
                // read directly as a string.
                USBDEVICEFILTERSTRINGS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<String>()
                    deserializer.deserializeList(USBDEVICEFILTERSTRINGS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (!nextHasValue()) {
                                deserializeNull()
                                continue
                            }
                            val el1 = deserializeString()
                            col1.add(el1)
                        }
                    }
                    builder.usbDeviceFilterStrings = col1
                }
                VPCCONFIG_DESCRIPTOR.index -> builder.vpcConfig = deserializeVpcConfigDocument(deserializer)
                // The labelled break leaves the while loop rather than only the when, which ends
                // the struct read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }


    // By this point every key has been consumed, so the builder holds only the members that
    // appeared in the input.
    return builder.build()
}
