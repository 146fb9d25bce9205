/*
 * Builds the HTTP request for the DescribeApplications operation as a POST to the root path. The
 * body is a JSON object that holds only the request fields that are not null. The serializer class
 * sets the method and URL and passes body encoding to the internal function. It then labels the
 * body as JSON 1.1.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DescribeApplicationsRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeApplicationsOperationSerializer : HttpSerialize<DescribeApplicationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeApplicationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        val payload = serializeDescribeApplicationsOperationBody(context, input)
        // The payload is wrapped as ByteArrayContent even when every request field is null.
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeDescribeApplicationsOperationBody(context: ExecutionContext, input: DescribeApplicationsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built on each call, and each JsonSerialName gives the exact JSON key
    // written.
    val ARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Arns"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARNS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out instead of written as JSON null, so arns = null with maxResults
        // = 10 writes only the MaxResults key.
        input.arns?.let { 
            listField(ARNS_DESCRIPTOR) {
                // The ARNs are written as a JSON array of strings in list order.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
