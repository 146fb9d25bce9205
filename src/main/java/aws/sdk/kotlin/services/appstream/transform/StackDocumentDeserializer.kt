/*
 * Reads a JSON object describing a stack into a Stack, delegating nested structures to their own
 * document deserializers and building Kotlin lists for each array member. Scalars are read as
 * strings, except CreatedTime, which is parsed from epoch seconds into an Instant. Each member is
 * optional: those absent from the JSON are never assigned, so the builder keeps its starting value
 * for them.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.AccessEndpoint
import aws.sdk.kotlin.services.appstream.model.Stack
import aws.sdk.kotlin.services.appstream.model.StackError
import aws.sdk.kotlin.services.appstream.model.StorageConnector
import aws.sdk.kotlin.services.appstream.model.UserSetting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeStackDocument(deserializer: Deserializer): Stack {
    val builder = Stack.Builder()
    // There are thirteen descriptors, five of them of List kind; each must also be added to
    // OBJ_DESCRIPTOR below for findNextFieldIndex to match it.
    val ACCESSENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccessEndpoints"))
    val APPLICATIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApplicationSettings"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val EMBEDHOSTDOMAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EmbedHostDomains"))
    val FEEDBACKURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FeedbackUrl"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REDIRECTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RedirectUrl"))
    val STACKERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StackErrors"))
    val STORAGECONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StorageConnectors"))
    val USERSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSENDPOINTS_DESCRIPTOR)
        field(APPLICATIONSETTINGS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(EMBEDHOSTDOMAINS_DESCRIPTOR)
        field(FEEDBACKURL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REDIRECTURL_DESCRIPTOR)
        field(STACKERRORS_DESCRIPTOR)
        field(STORAGECONNECTORS_DESCRIPTOR)
        field(USERSETTINGS_DESCRIPTOR)
    }

    // The loop reads members in whatever order the JSON presents them; the descriptor order above
    // does not constrain it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped; null at the end of the object ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each array element that is an object goes through
                // deserializeAccessEndpointDocument on the same deserializer, which consumes that
                // element before hasNextElement is checked again.
                ACCESSENDPOINTS_DESCRIPTOR.index -> builder.accessEndpoints = deserializer.deserializeList(ACCESSENDPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<AccessEndpoint>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) col0.add(deserializeAccessEndpointDocument(deserializer)) else deserializeNull()
                    }
                    // The list is returned even when empty, so [] yields an empty list rather than
                    // leaving accessEndpoints unset.
                    col0
                }
                // ApplicationSettings is a single nested object, not a list, and is read by its
                // own document deserializer.
                APPLICATIONSETTINGS_DESCRIPTOR.index -> builder.applicationSettings = deserializeApplicationSettingsResponseDocument(deserializer)
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // CreatedTime arrives as text and is parsed as seconds since the Unix epoch;
                // 1500000000 gives an Instant that many seconds after it.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                // Strings are collected in array order, so ["x", null, "y"] produces the
                // two-element list ["x", "y"].
                EMBEDHOSTDOMAINS_DESCRIPTOR.index -> builder.embedHostDomains = deserializer.deserializeList(EMBEDHOSTDOMAINS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                FEEDBACKURL_DESCRIPTOR.index -> builder.feedbackUrl = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REDIRECTURL_DESCRIPTOR.index -> builder.redirectUrl = deserializeString()
                // StackError elements use the StackErrorDocument deserializer, which keeps
                // ErrorCode as a plain string, unlike ResourceError's enum conversion.
                STACKERRORS_DESCRIPTOR.index -> builder.stackErrors = deserializer.deserializeList(STACKERRORS_DESCRIPTOR) {
                    val col0 = mutableListOf<StackError>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) col0.add(deserializeStackErrorDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Each storage connector object, including its own Domains array, is read fully by
                // deserializeStorageConnectorDocument before the next element.
                STORAGECONNECTORS_DESCRIPTOR.index -> builder.storageConnectors = deserializer.deserializeList(STORAGECONNECTORS_DESCRIPTOR) {
                    val col0 = mutableListOf<StorageConnector>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) col0.add(deserializeStorageConnectorDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // A second UserSettings member in the same object would replace, not extend, the
                // list built from the first.
                USERSETTINGS_DESCRIPTOR.index -> builder.userSettings = deserializer.deserializeList(USERSETTINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<UserSetting>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        if (nextHasValue()) col0.add(deserializeUserSettingDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
