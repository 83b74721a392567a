/*
 * Load states of a lock row; LockItemModel treats only FINISHED and CANCELLED as enabled.
 */
package com.selvozo.crow.home.products.locks

enum class LockItemModelStatus {
    LOADING, FINISHED, CANCELLED, UNKNOWN, UNAVAILABLE
}
