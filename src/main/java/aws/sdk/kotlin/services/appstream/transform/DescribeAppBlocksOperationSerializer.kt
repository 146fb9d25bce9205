package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DescribeAppBlocksRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DescribeAppBlocksOperationSerializer : HttpSerialize<DescribeAppBlocksRequest> {
  override suspend fun serialize(context: ExecutionContext, input: DescribeAppBlocksRequest): HttpRequestBuilder {
      return HttpRequestBuilder().apply {
           method = HttpMethod.POST
           url {
              path = "/"
           }
          val payload = serializeDescribeAppBlocksOperationBody(context, input)
          body = ByteArrayContent(payload)
          if (body !is HttpBody.Empty) {
             // setMissing keeps any Content-Type already present on the request, and adds the JSON
             // 1.1 type only when none is set.
             headers.setMissing("Content-Type", "application/x-amz-json-1.1")
          }
       }
  }
}
