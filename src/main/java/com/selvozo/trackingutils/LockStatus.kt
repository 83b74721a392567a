/*
 * Lock statuses, each paired with its lowercase name as event value.
 */
package com.selvozo.trackingutils

enum class LockStatus(@Suppress("UNUSED") val eventValue: String) {
    LOCKED("locked"),
    UNLOCKED("unlocked")
}
