/*
 * Lock states, each with a string value, such as "lock" for Locked.
 */
package com.selvozo.jupiter.models.liveapp

enum class JupiterLockStatus(val value: String) {
    Locked("lock"),
    Unlocked("unlock"),
    Unknown("")
}
