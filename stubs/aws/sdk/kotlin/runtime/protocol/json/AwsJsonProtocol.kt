// Stand-in for the runtime that these files import: the JSON protocol settings an operation installs.
package aws.sdk.kotlin.runtime.protocol.json

object AwsJsonProtocol {
    class Config {
        var serviceShapeName: String? = null
        var version: String? = null
    }
}
