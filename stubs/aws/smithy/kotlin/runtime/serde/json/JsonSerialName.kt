// Stand-in for the runtime that these files import: a member's JSON name.
package aws.smithy.kotlin.runtime.serde.json

class JsonSerialName(val name: String)
