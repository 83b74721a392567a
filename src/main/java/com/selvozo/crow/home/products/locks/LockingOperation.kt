/*
 * Enumerates exactly two locking operations, Lock and Unlock.
 */
package com.selvozo.crow.home.products.locks

enum class LockingOperation {
    Lock,
    Unlock
}
