/*
 * Turns a DescribeAppBlocksRequest into an HTTP request builder for a JSON 1.1 protocol call. The
 * serializer class fixes the method and root path, then hands the request to the body function,
 * which writes the set fields as one JSON object and returns its bytes. Those bytes become the
 * body, and the content type is added afterwards unless one is already present.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DescribeAppBlocksRequest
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

class DescribeAppBlocksOperationSerializer : HttpSerialize<DescribeAppBlocksRequest> {
  override suspend fun serialize(context: ExecutionContext, input: DescribeAppBlocksRequest): HttpRequestBuilder {
      return HttpRequestBuilder().apply {
           method = HttpMethod.POST
           url {
              path = "/"
           }
          val payload = serializeDescribeAppBlocksOperationBody(context, input)
          body = ByteArrayContent(payload)
          // setMissing keeps any Content-Type header already set on the builder.
          if (body !is HttpBody.Empty) {
             headers.setMissing("Content-Type", "application/x-amz-json-1.1")
          }
       }
  }
}

internal fun serializeDescribeAppBlocksOperationBody(context: ExecutionContext, input: DescribeAppBlocksRequest): ByteArray {
        val serializer = JsonSerializer()
        // The descriptors give each field's JSON key and kind, and the object descriptor lists the
        // fields in the order they can be written.
        val ARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Arns"))
        val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ARNS_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null list writes no Arns key, while an empty list writes an empty array.
            if (input.arns != null) {
                listField(ARNS_DESCRIPTOR) {
                    for (el0 in input.arns) {
                        serializeString(el0)
                    }
                }
            }
            // Null values are skipped, so a request with nothing set serializes to an empty
            // object.
            input.maxResults?.let {field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let {field(NEXTTOKEN_DESCRIPTOR, it) }
        }
        return serializer.toByteArray()
}
