/*
 * Lazily yields the items of a wrapped sequence for which predicate returns the value of negate,
 * so negate true keeps matching items and negate false keeps the rest. The iterator looks ahead
 * one item in computeNext and caches it, so repeated hasNext calls neither skip items nor call
 * predicate again.
 */
package sequence

import java.util.NoSuchElementException

internal class FilterSequence<T>(
    private val sequence: Sequence<T>,
    private val negate: Boolean,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            // -1 -> need to locate next item, 1 -> next item located, 0 -> no more items
            private var state = -1
            private var nextItem: T? = null
            private val iterator = sequence.iterator()

            private fun computeNext() {
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate(item) == negate) {
                        nextItem = item
                        state = 1
                        return
                    }
                }
                state = 0
            }

            override fun hasNext(): Boolean {
                if (state == -1)
                    computeNext()
                return state == 1
            }

            /**
             * Calling next without hasNext still searches first; when the source is exhausted it
             * throws NoSuchElementException.
             */
            override fun next(): T {
                if (state == -1)
                    computeNext()
                if (state == 0)
                    throw NoSuchElementException()
                @Suppress("UNCHECKED_CAST")
                val result = nextItem as T
                // Clean next to avoid keeping reference on yielded instance
                nextItem = null
                state = -1
                return result
            }
        }
    }
}
