/*
 * Exposes a sequence as an Iterable, calling iterator() on each request.
 */
package sequence

internal class SequenceIterable<out T>(
    private val sequence: Sequence<T>
) : Iterable<T> {
    override fun iterator(): Iterator<T> = sequence.iterator()
}
