/*
 * Turns the HTTP reply to a DeleteUsageReportSubscription call into an empty response, or into a
 * thrown AppStreamException. A successful body is never read, since the response has no members.
 * On failure, the body is buffered and parsed for a code and message. Only two codes map to
 * specific exception deserializers; all others become a generic AppStreamException. Metadata from
 * the buffered response is attached before throwing.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DeleteUsageReportSubscriptionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.isSuccess

class DeleteUsageReportSubscriptionOperationDeserializer : HttpDeserialize<DeleteUsageReportSubscriptionResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteUsageReportSubscriptionResponse  {
        // Because the helper returns Nothing, control leaves here on any non-success status.
        if (!response.status.isSuccess()) {
            throwDeleteUsageReportSubscriptionError(context, response)
        }
        val builder = DeleteUsageReportSubscriptionResponse.Builder()
        return builder.build()
    }
}

private suspend fun throwDeleteUsageReportSubscriptionError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body can be read only once, so later steps use wrappedResponse, which carries the
    // buffered payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch(ex: Exception) {
        // No parsed details exist on this path, so metadata is set with null details.
        val e = AppStreamException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    var exception: AppStreamException? = null

    // For example, "ResourceNotFoundException" selects its deserializer, while any other string
    // leaves exception null.
    when (errorDetails.code) {
        "InvalidAccountStatusException" -> exception = InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> exception = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
    }

    // Fallback for codes not matched above, using the message parsed from the payload.
    if (exception == null) {
        exception = AppStreamException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
