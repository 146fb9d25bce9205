// Stand-in for the runtime that these files import: the per-call context handed to (de)serializers.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
