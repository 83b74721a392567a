/*
 * Collects doubles in a growable array. Only the first size slots hold values, and build copies
 * exactly those.
 */
package app.actions2

import kotlin.math.max

internal class DoubleArrayBuilder : ArrayBuilderBase<DoubleArray>() {

    var data: DoubleArray = DoubleArray(0)
    var size: Int = 0

    override fun build(): DoubleArray =
        data.copyOf(size)


    override fun ensureCapacity(i: Int) {
        if (data.size < i) {
            // Grows to the larger of i and twice the current length. For example, a length of 4
            // and an i of 5 give 8.
            data = data.copyOf(max(i, 2 * (data.size)))
        }
    }

    override fun position(): Int =
        size

}
