/*
 * Exercises the DeleteStack serializer and two deserializers directly, with no client or network
 * involved. The serialized request is printed as its method, path, Content-Type and body text. A
 * canned 200 body is read through the CreateStack deserializer. A canned 400 error body goes to
 * the DeleteStack deserializer inside a try.
 */
package aws.sdk.kotlin.services.appstream.example

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DeleteStackRequest
import aws.sdk.kotlin.services.appstream.transform.CreateStackOperationDeserializer
import aws.sdk.kotlin.services.appstream.transform.DeleteStackOperationDeserializer
import aws.sdk.kotlin.services.appstream.transform.DeleteStackOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking

/**
 * Turns one request into HTTP, and one success and one error response back into values.
 */
fun main(): Unit = runBlocking {
    // The same context is passed to all three calls.
    val context = ExecutionContext()

    val request = DeleteStackOperationSerializer().serialize(context, DeleteStackRequest { name = "demo-stack" })
    println("${request.method} ${request.url.path} Content-Type: ${request.headers["Content-Type"]}")
    println(request.body.readAll()!!.decodeToString())

    val created = """{"Stack":{"Name":"demo-stack","CreatedTime":1700000000.25,"EmbedHostDomains":["example.com"]}}"""
    val success = HttpResponse(HttpStatusCode(200), Headers(), ByteArrayContent(created.encodeToByteArray()))
    println(CreateStackOperationDeserializer().deserialize(context, success).stack)

    val notFound = """{"__type":"ResourceNotFoundException","message":"Stack demo-stack not found"}"""
    // Status 400 with a __type field in the body makes this the error case.
    val failure = HttpResponse(HttpStatusCode(400), Headers("X-Amzn-RequestId" to "req-1"), ByteArrayContent(notFound.encodeToByteArray()))
    try {
        DeleteStackOperationDeserializer().deserialize(context, failure)
    } catch (e: AppStreamException) {
        println("$e ${e.sdkErrorMetadata.attributes}")
    }
}
