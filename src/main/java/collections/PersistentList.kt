/*
 * Declares a read-only list whose mutable-list builder produces a new one through build().
 */
package collections

interface PersistentList<out E> : ImmutableList<E> {

    interface PersistentListBuilder<E> : MutableList<E> {
        fun build(): PersistentList<E>
    }
}
