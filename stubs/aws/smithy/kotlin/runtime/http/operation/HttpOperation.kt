// Stand-in for the runtime that these files import: the operation (de)serializer contracts.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}
