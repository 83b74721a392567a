/*
 * Lazily concatenates, for each source item, the iterator obtained by passing the item through
 * transformer and then iteratorSelector. One inner iterator is held at a time, and state records
 * whether an item is ready, the source must be advanced, or everything is consumed.
 */
package sequence

import java.util.NoSuchElementException

internal class FlatMapSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iteratorSelector: (R) -> Iterator<E>
) : Sequence<E> {
    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val iterator = sequence.iterator()
        var itemIterator: Iterator<E>? = null
        var state = 0 // 0 -> next context not ready, 1 -> next item ready, 2 -> no more items


        // Keeps the current inner iterator while it has items; otherwise it pulls source items
        // until one gives a non-empty iterator, so empty ones are skipped.
        private fun advanceOrDone(): Boolean {
            itemIterator?.let {
                if (it.hasNext()) {
                    state = 1
                    return true
                }
            }

            while (iterator.hasNext()) {
                val element = iterator.next()
                val selector = iteratorSelector(transformer(element))

                if (selector.hasNext()) {
                    itemIterator = selector
                    state = 1
                    return true
                }
            }

            state = 2
            itemIterator = null
            return false
        }

        override fun hasNext(): Boolean {
            if (state == 1) return true
            if (state == 2) return false

            return advanceOrDone()
        }

        override fun next(): E {
            if (state == 2) throw NoSuchElementException()
            if (state == 0 && !advanceOrDone()) throw NoSuchElementException()

            state = 0
            val lastIterator = itemIterator!!
            return lastIterator.next()
        }
    }
}
