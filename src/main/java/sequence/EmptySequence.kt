/*
 * A sequence with no items; dropping any count returns itself.
 */
package sequence

import collections.EmptyIterator

internal object EmptySequence : Sequence<Nothing>, DropTakeSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator

    override fun drop(n: Int) = EmptySequence
}
