package com.selvozo.compose.components

/**
 * PRIMARY - default button theme.
 *
 * SECONDARY - alternative button theme.
 */
enum class ButtonTheme {
    PRIMARY, SECONDARY
}
