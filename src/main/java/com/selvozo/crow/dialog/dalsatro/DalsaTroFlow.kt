/*
 * Two-value enum that picks either Settings or VideoAppFlow.
 */
package com.selvozo.crow.dialog.dalsatro

enum class DalsaTroFlow {
    Settings,
    VideoAppFlow
}
