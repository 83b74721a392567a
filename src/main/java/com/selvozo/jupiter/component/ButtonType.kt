package com.selvozo.jupiter.component

/**
 * Button emphasis; the destructive types draw in the error colour.
 */
enum class ButtonType {
    Primary,
    Secondary,
    Tertiary,
    DestructivePrimary,
    DestructiveSecondary
}
