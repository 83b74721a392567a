package com.selvozo.jupiter.component

/**
 * Button heights, smallest first; app.ui2.ButtonKt maps each to its height and icon size.
 */
enum class ButtonSize {
    Small,
    Medium,
    Large,
    ExtraLarge
}
