// Stand-in for the runtime that these files import: a body held in memory.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

class ByteArrayContent(private val bytes: ByteArray) : HttpBody() {
    override fun bytes(): ByteArray = bytes
}
