// Stand-in for the runtime that these files import: parsed error details and how they reach an exception.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

const val X_AMZN_REQUEST_ID_HEADER = "X-Amzn-RequestId"

class AwsErrorDetails(val code: String?, val message: String?, val requestId: String?)

/**
 * Puts the error code and message, the request id header and the status into the exception's metadata.
 */
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    val attributes = exception.sdkErrorMetadata.attributes
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    response.headers[X_AMZN_REQUEST_ID_HEADER]?.let { attributes[ServiceErrorMetadata.RequestId] = it }
    attributes[ServiceErrorMetadata.StatusCode] = response.status.value
}

// Both forms are called; the JVM name keeps them apart.
@JvmName("setAseErrorMetadataOnException")
fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: AwsErrorDetails?) =
    setAseErrorMetadata(this, response, errorDetails)

/**
 * The same response with a body that holds [payload], so that it can be read again.
 */
fun withPayload(response: HttpResponse, payload: ByteArray?): HttpResponse =
    HttpResponse(response.status, response.headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)

@JvmName("withPayloadOnResponse")
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = withPayload(this, payload)
