// Stand-in for the runtime that these files import: JSON reading, handed on to jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

// Neither a registered index nor the -1 of an unregistered descriptor.
private const val UNKNOWN_FIELD = -2

/**
 * One cursor over the payload serves every nesting level: a nested document reader called with this
 * deserializer goes on from where the enclosing reader stands.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null

    private fun next(): JsonToken? = peeked?.also { peeked = null } ?: parser.nextToken()

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun expect(token: JsonToken) {
        val found = next()
        check(found == token) { "expected $token but found $found at ${parser.currentLocation()}" }
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        if (next() == JsonToken.END_OBJECT) {
            structs.removeLast()
            return null
        }
        val name = parser.currentName()
        return structs.last().fields.find { it.serialName.name == name }?.index ?: UNKNOWN_FIELD
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String {
        val token = next()
        check(token != null && token.isScalarValue && token != JsonToken.VALUE_NULL) { "expected a string but found $token" }
        return parser.text
    }

    override fun deserializeInt(): Int {
        next()
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean {
        next()
        return parser.booleanValue
    }
}
