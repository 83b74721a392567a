/*
 * Reads the item at the given index and returns null for every kind; an index outside the list
 * throws from that lookup.
 */
package app.ui2

internal class IndexedItemAccessor(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        when (kind) {
            0 -> {
                items[index]
                return null
            }

            else -> {
                items[index]
                return null
            }
        }
    }
}
