/*
 * Reads one JSON AppBlock object into an AppBlock. Field descriptors tie each JSON member name to
 * a serial kind, and the object descriptor registers them. A loop over findNextFieldIndex then
 * sends each member to the matching builder property, hands nested structs to their own document
 * readers on the same deserializer, and builds the result once the object ends.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.AppBlock
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeAppBlockDocument(deserializer: Deserializer): AppBlock {
    val builder = AppBlock.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SETUPSCRIPTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SetupScriptDetails"))
    val SOURCES3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceS3Location"))
    
    // The index each branch below compares against comes from registering the field in this
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SETUPSCRIPTDETAILS_DESCRIPTOR)
        field(SOURCES3LOCATION_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                
                // CreatedTime is read as a string value and then converted through
                // Instant.fromEpochSeconds rather than read as a native timestamp.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                
                // The nested reader continues from the shared deserializer's current position, so
                // it consumes just the SetupScriptDetails value before this loop resumes.
                SETUPSCRIPTDETAILS_DESCRIPTOR.index -> builder.setupScriptDetails = deserializeScriptDetailsDocument(deserializer)
                
                SOURCES3LOCATION_DESCRIPTOR.index -> builder.sourceS3Location = deserializeS3LocationDocument(deserializer)
                // A null index ends the object, and unrecognized members fall to skipValue so
                // their contents are consumed without stopping the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members missing from the input leave their builder properties as they were.
    return builder.build()
}
