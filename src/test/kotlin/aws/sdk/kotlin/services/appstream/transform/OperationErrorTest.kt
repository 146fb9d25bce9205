/*
 * Drives each operation deserializer with error responses and checks the exception it raises. Each
 * Operation pairs a deserializer call with an error code and the exception class that code must
 * map to. The tests assert the exception type, its message, and the metadata attributes for code,
 * message, request id, status and client error type. Unknown codes, bodies without a code and
 * bodies that are not JSON must all fall back to the base AppStreamException.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.ConcurrentModificationException
import aws.sdk.kotlin.services.appstream.model.IncompatibleImageException
import aws.sdk.kotlin.services.appstream.model.InvalidAccountStatusException
import aws.sdk.kotlin.services.appstream.model.InvalidParameterCombinationException
import aws.sdk.kotlin.services.appstream.model.InvalidRoleException
import aws.sdk.kotlin.services.appstream.model.LimitExceededException
import aws.sdk.kotlin.services.appstream.model.OperationNotPermittedException
import aws.sdk.kotlin.services.appstream.model.RequestLimitExceededException
import aws.sdk.kotlin.services.appstream.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.appstream.model.ResourceInUseException
import aws.sdk.kotlin.services.appstream.model.ResourceNotAvailableException
import aws.sdk.kotlin.services.appstream.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.DynamicTest
import org.junit.jupiter.api.DynamicTest.dynamicTest
import org.junit.jupiter.api.TestFactory
import kotlin.reflect.KClass
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class OperationErrorTest {
    /**
     * One row of the table: name labels the dynamic test, code is what the service sends, and
     * expected is the exact class that code must become.
     */
    private class Operation(
        val name: String,
        val code: String,
        val expected: KClass<out AppStreamException>,
        val deserialize: suspend (HttpResponse) -> Any,
    )

    /**
     * Each operation is paired with one code it must map. A code may recur, as
     * ResourceNotFoundException and InvalidParameterCombinationException each appear under two
     * operations.
     */
    private val operations = listOf(
        Operation("CreateStack", "InvalidParameterCombinationException", InvalidParameterCombinationException::class) {
            CreateStackOperationDeserializer().deserialize(context, it)
        },
        Operation("UpdateStack", "IncompatibleImageException", IncompatibleImageException::class) { UpdateStackOperationDeserializer().deserialize(context, it) },
        Operation("CreateApplication", "ResourceAlreadyExistsException", ResourceAlreadyExistsException::class) {
            CreateApplicationOperationDeserializer().deserialize(context, it)
        },
        Operation("UpdateApplication", "ConcurrentModificationException", ConcurrentModificationException::class) {
            UpdateApplicationOperationDeserializer().deserialize(context, it)
        },
        Operation("CreateImageBuilder", "ResourceNotAvailableException", ResourceNotAvailableException::class) {
            CreateImageBuilderOperationDeserializer().deserialize(context, it)
        },
        Operation("CreateUpdatedImage", "LimitExceededException", LimitExceededException::class) {
            CreateUpdatedImageOperationDeserializer().deserialize(context, it)
        },
        Operation("DescribeAppBlocks", "OperationNotPermittedException", OperationNotPermittedException::class) {
            DescribeAppBlocksOperationDeserializer().deserialize(context, it)
        },
        Operation("DescribeDirectoryConfigs", "ResourceNotFoundException", ResourceNotFoundException::class) {
            DescribeDirectoryConfigsOperationDeserializer().deserialize(context, it)
        },
        Operation("UpdateDirectoryConfig", "InvalidRoleException", InvalidRoleException::class) {
            UpdateDirectoryConfigOperationDeserializer().deserialize(context, it)
        },
        Operation("DeleteStack", "ResourceInUseException", ResourceInUseException::class) { DeleteStackOperationDeserializer().deserialize(context, it) },
        Operation("DisableUser", "ResourceNotFoundException", ResourceNotFoundException::class) { DisableUserOperationDeserializer().deserialize(context, it) },
        Operation("DisassociateApplicationFleet", "InvalidParameterCombinationException", InvalidParameterCombinationException::class) {
            DisassociateApplicationFleetOperationDeserializer().deserialize(context, it)
        },
        Operation("StartFleet", "RequestLimitExceededException", RequestLimitExceededException::class) {
            StartFleetOperationDeserializer().deserialize(context, it)
        },
        Operation("DeleteUsageReportSubscription", "InvalidAccountStatusException", InvalidAccountStatusException::class) {
            DeleteUsageReportSubscriptionOperationDeserializer().deserialize(context, it)
        },
    )

    /**
     * Runs the deserializer and requires it to throw an AppStreamException or a subclass, which it
     * returns for further checks; a normal return fails the test.
     */
    private fun Operation.fail(response: HttpResponse): AppStreamException =
        assertFailsWith<AppStreamException> { runBlocking { deserialize(response) } }

    /**
     * Turns each operation into a dynamic test named after it and runs the body with that
     * operation as receiver.
     */
    private fun eachOperation(test: Operation.() -> Unit): List<DynamicTest> = operations.map { dynamicTest(it.name) { it.test() } }

    /**
     * The code arrives in turn in the error-type header (with a suffix after ':'), in "__type" (with a
     * namespace before '#') and in "code", the last with "Message" for "message"; the request id header
     * is matched whatever its case.
     */
    @TestFactory
    fun aMappedCodeGivesItsExceptionWithMetadata() = operations.mapIndexed { i, operation ->
        dynamicTest(operation.name) {
            // The index modulo 3 picks the response shape. With 14 operations, shapes 0 and 1 are
            // used five times each and the last shape four times.
            val response = when (i % 3) {
                0 -> response(400, """{"message":"busy"}""", "X-Amzn-ErrorType" to "${operation.code}:detail", "x-amzn-requestid" to "req-1")
                1 -> response(400, """{"__type":"com.example#${operation.code}","message":"busy"}""", "X-Amzn-RequestId" to "req-1")
                else -> response(400, """{"code":"${operation.code}","Message":"busy"}""", "X-AMZN-REQUESTID" to "req-1")
            }
            val error = operation.fail(response)
            // The exact class is compared, so returning the base exception for a known code fails
            // here.
            assertEquals(operation.expected, error::class)
            assertEquals("busy", error.message)
            val attributes = error.sdkErrorMetadata.attributes
            assertEquals(ServiceException.ErrorType.Client, attributes[ServiceErrorMetadata.ErrorType])
            // The stored code is the bare name, with the ":detail" suffix or the "com.example#"
            // prefix removed.
            assertEquals(operation.code, attributes[ServiceErrorMetadata.ErrorCode])
            assertEquals("busy", attributes[ServiceErrorMetadata.ErrorMessage])
            // All three request id header spellings must yield the same id.
            assertEquals("req-1", attributes[ServiceErrorMetadata.RequestId])
            // Status 400 is recorded, and every mapped code is expected to be classified as a
            // client error.
            assertEquals(400, attributes[ServiceErrorMetadata.StatusCode])
        }
    }

    @TestFactory
    fun anUnknownCodeGivesTheBaseExceptionWithTheServiceMessage() = eachOperation {
        // "NoSuchThingException" has no namespace and matches no mapping, and the extra Extra
        // member must not break parsing.
        val error = fail(response(400, """{"__type":"NoSuchThingException","message":"odd","Extra":[1]}"""))
        assertEquals(AppStreamException::class, error::class)
        assertEquals("odd", error.message)
        // The unmapped code is still kept in the metadata.
        assertEquals("NoSuchThingException", error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @TestFactory
    fun aMissingCodeGivesTheBaseExceptionWithTheServiceMessage() = eachOperation {
        // A 500 response with only a capitalised Message still surfaces that message.
        val error = fail(response(500, """{"Message":"no code"}"""))
        assertEquals(AppStreamException::class, error::class)
        assertEquals("no code", error.message)
        // No code anywhere leaves the ErrorCode attribute absent rather than empty.
        assertNull(error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals(500, error.sdkErrorMetadata.attributes[ServiceErrorMetadata.StatusCode])
    }

    @TestFactory
    fun anErrorBodyThatIsNotJsonKeepsTheParseFailureAsCause() = eachOperation {
        // An HTML body cannot be parsed as JSON.
        val error = fail(response(503, "<html>Service Unavailable</html>"))
        assertEquals(AppStreamException::class, error::class)
        // The message then comes from the SDK and names the protocol, and the parse failure is
        // kept as the cause. The 503 status is still recorded.
        assertEquals("Failed to parse response as 'awsJson1_1' error", error.message)
        assertIs<Exception>(error.cause)
        assertEquals(503, error.sdkErrorMetadata.attributes[ServiceErrorMetadata.StatusCode])
    }
}
