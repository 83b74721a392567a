/*
 * Status of a lock item's request: loading, finished, cancelled or unknown.
 */
package com.selvozo.jupiter.models.liveapp

enum class JupiterLockItemModelStatus {
    LOADING,
    FINISHED,
    CANCELLED,
    UNKNOWN
}
