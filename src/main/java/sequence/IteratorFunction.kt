/*
 * A function object that returns the iterator of a given sequence.
 */
package sequence

internal class IteratorFunction<T> : (Sequence<T>) -> Iterator<T> {
    override fun invoke(sequence: Sequence<T>) = sequence.iterator()

    companion object {
        val ITERATOR = IteratorFunction<Nothing>()
    }
}
