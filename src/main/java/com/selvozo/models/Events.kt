/*
 * Events is a mutable list of Event; each override passes straight to ListResult, and
 * remove(index) is another name for removeAt.
 */
package com.selvozo.models

class Events : ListResult<Event>(){
    override fun contains(element: Event): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Event): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Event): Int {
        return super.lastIndexOf(element)
    }

    @JvmName("removeIndex")
    fun remove(index: Int): Event {
        return removeAt(index)
    }

    override fun remove(element: Event): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Event
    {
        return super.removeAt(index)
    }
}
