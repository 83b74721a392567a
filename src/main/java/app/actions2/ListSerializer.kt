/*
 * Serializes a DoubleArray as a list of doubles. Encoding writes the first size values by index.
 * Decoding appends each value read into a DoubleArrayBuilder, which grows as needed and is finally
 * built into the array.
 */
package app.actions2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

internal class DoubleArraySerializer(elementSerializer: KSerializer<Double>) :
    ListLikeSerializer<Double, DoubleArray, DoubleArrayBuilder>(elementSerializer) {

    companion object {
        @JvmField
        val INSTANCE = DoubleArraySerializer(DoubleSerializer)
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: DoubleArrayBuilder) {
        val value = decoder.decodeDoubleElement(descriptor, index)
        builder.ensureCapacity()
        // The value is stored at the current size, and size is then advanced, so the next read
        // appends after it.
        builder.data[builder.size++] = value
    }

    override fun DoubleArray.collectionSize(): Int = size

    override fun DoubleArray.toBuilder(): DoubleArrayBuilder {
        return DoubleArrayBuilder().also {
            it.data = this
            it.size = this.size
            // An array of 10 or more values is kept as is, so the builder writes into that same
            // array. A shorter one is copied into a length-10 array.
            it.ensureCapacity(10)
        }
    }

    override fun writeContent(encoder: CompositeEncoder, content: DoubleArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeDoubleElement(descriptor, i, content[i])
        }
    }

    override fun empty(): DoubleArray {
        return DoubleArray(0)
    }
}
