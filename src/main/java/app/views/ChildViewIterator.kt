/*
 * Iterates a ViewGroup's direct children by index, reading childCount live, so changes made during
 * iteration shift what comes next.
 */
package app.views

import android.view.View
import android.view.ViewGroup

class ChildViewIterator(
    private val viewGroup: ViewGroup
) : MutableIterator<View> {
    private var index = 0
    override fun hasNext() = index < viewGroup.childCount
    override fun next() = viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    /**
     * Decrementing index makes the next call return the child that shifted into the removed slot.
     */
    override fun remove() = viewGroup.removeViewAt(--index)
}
