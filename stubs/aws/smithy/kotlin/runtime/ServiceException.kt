// Stand-in for the runtime that these files import: the base of service errors and their metadata.
package aws.smithy.kotlin.runtime

open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    enum class ErrorType { Client, Server, Unknown }

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

class ServiceErrorMetadata {
    val attributes: MutableMap<String, Any> = mutableMapOf()

    companion object {
        const val ErrorType = "ErrorType"
        const val ErrorCode = "ErrorCode"
        const val ErrorMessage = "ErrorMessage"
        const val RequestId = "RequestId"
        const val StatusCode = "StatusCode"
    }
}
