/*
 * Enumerates four loading steps, ONE to FOUR, in declaration order.
 */
package com.selvozo.crow.wifi.ui.screens.loadingdialogs.shared

enum class LoadingStep {
    ONE,
    TWO,
    THREE,
    FOUR
}
