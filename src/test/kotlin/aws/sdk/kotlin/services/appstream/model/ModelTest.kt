/*
 * Checks the value semantics of generated model types. It covers DSL builders, copy with
 * overrides, member-wise equals, hashCode and toString, and the client-error classification
 * carried by a service exception.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class ModelTest {
    @Test
    fun valuesAreBuiltCopiedAndComparedByMembers() {
        val stack = Stack { name = "s1"; embedHostDomains = listOf("example.com"); applicationSettings { enabled = true } }
        // copy starts from the existing members and applies only the block's changes, so
        // embedHostDomains and applicationSettings carry over unchanged.
        val renamed = stack.copy { name = "s2" }
        assertEquals(Stack { name = "s2"; embedHostDomains = listOf("example.com"); applicationSettings { enabled = true } }, renamed)
        assertEquals(stack, stack.copy())
        assertEquals(stack.hashCode(), stack.copy().hashCode())
        assertNotEquals(stack, renamed)
        assertTrue("name=s1" in stack.toString() && "enabled=true" in stack.toString(), stack.toString())

        val fleet = UpdateFleetRequest { name = "f1"; platform = PlatformType.fromValue("WINDOWS") }
        // Left unset, deleteVpcConfig reads as false rather than null.
        assertEquals(false, fleet.deleteVpcConfig)
        assertNotEquals(fleet, fleet.copy { deleteVpcConfig = true })
        // Two enum values made from the same string compare equal, so this copy changes nothing.
        assertEquals(fleet, fleet.copy { platform = PlatformType.fromValue("WINDOWS") })
        assertNotEquals(fleet, fleet.copy { platform = PlatformType.fromValue("AMAZON_LINUX2") })
    }

    @Test
    fun errorsAreClientErrorsComparedByTypeAndMessage() {
        val error = ResourceNotFoundException { message = "gone" }
        assertEquals(ServiceException.ErrorType.Client, error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        assertEquals(error, error.copy())
        assertNotEquals(error, error.copy { message = "other" })
        assertNotEquals<Any>(error, ResourceInUseException { message = "gone" })
        // The rendered text holds just the message member, in the form Name(message=...).
        assertEquals("ResourceNotFoundException(message=gone)", error.toString())
    }
}
