package com.selvozo.compose.components

/**
 * Size style of a button component: SMALL, MEDIUM, LARGE or XL.
 */
enum class ButtonStyle {
    /**
     * Declared from smallest to largest, so ordinal order matches size.
     */
    SMALL,
    MEDIUM,
    LARGE,
    XL,
}
