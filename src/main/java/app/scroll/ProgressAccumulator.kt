/*
 * Adds each value that source returns for an input to total.
 */
package app.scroll

class ProgressAccumulator(
    val index: Int,
    val source: DeltaSource,
) {
    var total = 0f

    suspend fun add(input: Float) {
        val delta = source(input)
        total += delta
    }
}
