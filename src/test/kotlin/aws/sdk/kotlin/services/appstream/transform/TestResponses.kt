/*
 * Builds canned HTTP responses for the transform tests from a status code, optional headers and a
 * UTF-8 body, with one shared ExecutionContext.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal val context = ExecutionContext()

/**
 * A null body gives HttpBody.Empty, while an empty string still gives a ByteArrayContent of zero
 * bytes.
 */
internal fun response(status: Int, body: String?, vararg headers: Pair<String, String>): HttpResponse =
    HttpResponse(HttpStatusCode(status), Headers(*headers), body?.let { ByteArrayContent(it.encodeToByteArray()) } ?: HttpBody.Empty)
