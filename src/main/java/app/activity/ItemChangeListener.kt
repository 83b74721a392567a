/*
 * Declares two callbacks, one for an added ItemCallback and one for a removed one.
 */
package app.activity

import listeners.ItemCallback

interface ItemChangeListener {
    fun onItemAdded(item: ItemCallback)
    fun onItemRemoved(item: ItemCallback)
}
