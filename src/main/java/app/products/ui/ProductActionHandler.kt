package app.products.ui

/**
 * Receives the switch changes of a [LockItem]: true when the lock switch is turned on (locked).
 */
fun interface ProductActionHandler {
    fun onLockToggled(state: Boolean)
}
