/*
 * Lists four states for a lock item: loading, finished, cancelled or unknown.
 */
package com.selvozo.crow.home.allefen.doorlock.model

enum class JupiterLockItemModelStatus {
    LOADING,
    FINISHED,
    CANCELLED,
    UNKNOWN
}
