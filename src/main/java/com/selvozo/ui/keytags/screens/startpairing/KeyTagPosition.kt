/*
 * The two positions, bottom or top, that a key tag can take.
 */
package com.selvozo.ui.keytags.screens.startpairing

enum class KeyTagPosition {
    Bottom,
    Top
}
