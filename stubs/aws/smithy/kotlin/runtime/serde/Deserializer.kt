// Stand-in for the runtime that these files import: the reading side of serialization.
package aws.smithy.kotlin.runtime.serde

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun beginList(descriptor: SdkFieldDescriptor): ElementIterator

    interface PrimitiveDeserializer {
        /**
         * A number comes back as its text.
         */
        fun deserializeString(): String
        fun deserializeInt(): Int
        fun deserializeBoolean(): Boolean
        fun deserializeNull(): Nothing?
    }

    interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the next member's descriptor, an index that matches no descriptor for an
         * unknown member, or null at the end of the object.
         */
        fun findNextFieldIndex(): Int?
        fun skipValue()
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean
        fun nextHasValue(): Boolean
    }
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    beginStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    beginList(descriptor).block()
