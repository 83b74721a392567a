/*
 * Iterates the descendants of a view group, not the group itself, and casts every element to View,
 * so T must be View or a supertype.
 */
package app.views

import android.view.View
import android.view.ViewGroup

// Depth-first walk over a view tree, keeping the parents' child iterators on a stack.
class AllViewsIterator<T> (
    root: ChildViewIterator,
) : Iterator<T> {
    private val stack: MutableList<Iterator<T>> = mutableListOf()
    private var current = root as Iterator<T>
    override fun hasNext() = current.hasNext()
    /**
     * Emptied iterators are popped eagerly, so hasNext, which checks only current, stays true
     * while ancestors still have children left. For example, with root children B(C,D) and E, the
     * order is B, C, D, E.
     */
    override fun next(): T {
        val v = current.next()
        val children = ((v as View) as? ViewGroup)?.let { ChildViewIterator(it) }
        if (children != null && children.hasNext()) {
            stack.add(current)
            current = children as Iterator<T>
        } else {
            while (!current.hasNext() && stack.isNotEmpty()) {
                current = stack.removeAt(stack.size - 1)
            }
        }
        return v
    }
}
