/*
 * Yields seed() and then nextFunction of each previous item, stopping at the first null. Each
 * value is computed only when hasNext or next needs it, and nextState -2 marks that seed has not
 * yet been called.
 */
package sequence

import java.util.NoSuchElementException

internal class GeneratedSequence<T : Any>(
    private val seed: () -> T?,
    private val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            nextItem = if (nextState == -2) seed() else nextFunction(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()

            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T

            nextState = -1
            return result
        }
    }
}
