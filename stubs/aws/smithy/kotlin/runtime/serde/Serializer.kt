// Stand-in for the runtime that these files import: the writing side of serialization.
package aws.smithy.kotlin.runtime.serde

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    /**
     * Writes the member's name, then lets [block] write its value.
     */
    fun structField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: String)
}

interface MapSerializer {
    fun entry(key: String, value: String)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/**
 * Writes a nested structure under [descriptor] with its document serializer.
 */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    structField(descriptor) { serializeFn(this, value) }
}
