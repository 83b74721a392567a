/*
 * Load states of a lock item; LOADING disables the item and hides its settings footer.
 */
package com.selvozo.crow.home.products.locks.models

enum class LockItemModelStatus {
    LOADING,
    FINISHED,
    CANCELLED,
    UNKNOWN,
}
