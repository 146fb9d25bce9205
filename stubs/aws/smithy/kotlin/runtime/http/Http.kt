// Stand-in for the runtime that these files import: HTTP methods, status codes, bodies and headers.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

enum class HttpMethod { GET, POST }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

abstract class HttpBody {
    open fun bytes(): ByteArray? = null

    object Empty : HttpBody()
}

fun HttpBody.readAll(): ByteArray? = bytes()

/**
 * Header names are case-insensitive.
 */
class Headers(vararg entries: Pair<String, String>) {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(entries) }

    operator fun get(name: String): String? = values[name]

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}
