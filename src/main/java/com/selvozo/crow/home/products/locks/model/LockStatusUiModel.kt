/*
 * UI-side progress states a lock screen shows for each lock.
 */
package com.selvozo.crow.home.products.locks.model

enum class LockStatusUiModel {
    LOADING,
    FINISHED,
    CANCELLED,
    UNKNOWN;
}
