/*
 * Lazily skips the first count items of a wrapped sequence. Repeated drop calls fold into one
 * DropSequence with a summed count, and each iterator skips its items on the first hasNext or next
 * call.
 */
package sequence

internal class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        // Example: a count of Int.MAX_VALUE plus an n of 1 overflows to a negative number, so this
        // sequence is wrapped instead of the counts being summed.
        val newCount = count + n

        // Also listen to integer overflow
        return if (newCount < 0) {
            DropSequence(this, n)
        } else {
            DropSequence(sequence, newCount)
        }
    }

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            // We use `left` to keep track of how many items to drop.
            var left = count
            val iterator = sequence.iterator()

            /**
             * After the first call, left is zero or the source is exhausted, so later calls only
             * delegate.
             */
            override fun hasNext(): Boolean {
                while (left > 0 && iterator.hasNext()) {
                    iterator.next()
                    left--
                }
                return iterator.hasNext()
            }

            override fun next(): T {
                while (left > 0 && iterator.hasNext()) {
                    iterator.next()
                    left--
                }
                return iterator.next()
            }
        }
    }
}
