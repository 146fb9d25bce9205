/*
 * Builds the HTTP request for creating an app block: the serializer class sets a POST to the root
 * path and hands the body to serializeCreateAppBlockOperationBody, which writes the request's
 * non-null members as one JSON object. Nested structures are written by
 * serializeScriptDetailsDocument and serializeS3LocationDocument, and tags are written as a JSON
 * map.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.CreateAppBlockRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class CreateAppBlockOperationSerializer : HttpSerialize<CreateAppBlockRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateAppBlockRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeCreateAppBlockOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // Labels the body with the AWS JSON 1.1 media type.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeCreateAppBlockOperationBody(context: ExecutionContext, input: CreateAppBlockRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // Descriptors are rebuilt on every call, and each pairs a value kind with the exact JSON key
    // it is written under, so these key spellings decide the wire names.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SETUPSCRIPTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SetupScriptDetails"))
    val SOURCES3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceS3Location"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SETUPSCRIPTDETAILS_DESCRIPTOR)
        field(SOURCES3LOCATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so an absent member produces no key
        // rather than a JSON null; for example, a request with only name set gives an object
        // holding just the Name key.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.displayName?.let { field(DISPLAYNAME_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Nested structures pass a function reference that writes the inner object's own fields.
        input.setupScriptDetails?.let { field(SETUPSCRIPTDETAILS_DESCRIPTOR, it, ::serializeScriptDetailsDocument) }
        input.sourceS3Location?.let { field(SOURCES3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        // A null tags map leaves out the Tags key; otherwise each key/value pair becomes one map
        // entry, in the map's iteration order.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) { input.tags.forEach { (key, value) ->
                entry(key, value)
            } }
        }
    }
    return serializer.toByteArray()
}
