/*
 * Walks the entries of map.b by position, casting each to B_2, and lets the caller remove the
 * entry next() last returned. index starts at -1, so the first next() reads position 0, and
 * remove() is allowed once per next().
 */
package app.bindings

import A2.x_2
import java.util.NoSuchElementException
import v2.B_2
import w.g0_2

class MapValueIterator(val map: x_2) : MutableIterator<B_2> {
    var index: Int = -1
    var canRemove: Boolean = false
    override fun hasNext(): Boolean = index + 1 < map.b.g()

    override fun next(): B_2 {
        if (!hasNext()) throw NoSuchElementException()
        canRemove = true
        return map.b.h(++index) as B_2
    }

    override fun remove() {
        if (!canRemove) throw IllegalStateException("You must call next() before you can remove an element")
        val nodes = map.b
        (nodes.h(index) as B_2).v = null
        // Replace the slot with the deleted marker and flag the array for cleanup.
        val values = nodes.v
        val deleted = g0_2.a
        // A slot that already holds the marker leaves t unchanged.
        if (values[index] !== deleted) {
            values[index] = deleted
            nodes.t = true
        }
        index--
        canRemove = false
    }
}
