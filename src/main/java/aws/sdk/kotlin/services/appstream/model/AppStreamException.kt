package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error this client throws. An error the service reports under a code that no
 * subtype maps is thrown as this class itself.
 */
open class AppStreamException : ServiceException {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
