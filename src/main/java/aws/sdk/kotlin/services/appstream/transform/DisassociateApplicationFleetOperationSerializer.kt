package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DisassociateApplicationFleetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Builds the DisassociateApplicationFleet request: always a POST to "/" with a JSON body.
 */
class DisassociateApplicationFleetOperationSerializer : HttpSerialize<DisassociateApplicationFleetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateApplicationFleetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payloadBytes = serializeDisassociateApplicationFleetOperationBody(context, input)
        builder.body = ByteArrayContent(payloadBytes)

        if (builder.body !is HttpBody.Empty) {
            // Only a missing Content-Type is filled in. One already on the builder is left as set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
