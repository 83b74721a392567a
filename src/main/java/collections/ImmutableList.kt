/*
 * Declares a read-only list and a sublist view that shares its source instead of copying it,
 * mapping each index onto the source by adding the offset.
 */
package collections

import java.util.Objects

/**
 * An immutable [List]; only read access is supported.
 */
interface ImmutableList<out E> : List<E> {

    /**
     * A read-only view of [source] starting at [offset].
     */
    @Suppress("UNCHECKED_CAST")
    class SubList<out E>(
        val source: ImmutableList<*>,
        val offset: Int,
        end: Int
    ) : AbstractList<E>(), ImmutableList<E> {

        private val length: Int

        init {
            // Throws unless 0 <= offset <= end <= source.size; for example, offset 2 and end 5
            // give a length of 3.
            Objects.checkFromToIndex(offset, end, source.size)
            length = end - offset
        }

        override val size: Int get() = length

        override fun get(index: Int): E {
            Objects.checkIndex(index, length)
            return source[offset + index] as E
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            Objects.checkFromToIndex(fromIndex, toIndex, length)
            // Nested views keep the same source and add their offsets, so index 1 of a view
            // starting at 2 reads source[3].
            return SubList(source, offset + fromIndex, offset + toIndex)
        }
    }
}
