package aws.sdk.kotlin.services.appstream

/**
 * The static user-agent metadata of this client, shared by every operation.
 */
internal val awsUserAgentMetadata: String = "api/appstream"
