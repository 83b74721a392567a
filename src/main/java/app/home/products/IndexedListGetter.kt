/*
 * Maps any index to null. Each kind branch reads list[index] first, so an index outside the list
 * still throws.
 */
package app.home.products

// Reads the indexed element and yields no content type
internal class IndexedListGetter(
    private val kind: Int,
    private val list: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        when (kind) {
            0 -> {
                list[index]
                null
            }
            1 -> {
                list[index]
                null
            }
            else -> {
                list[index]
                null
            }
        }
}
