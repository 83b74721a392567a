package com.selvozo.jupiter.component

/**
 * Default has ordinal 0, Disabled ordinal 1, Outlined ordinal 2.
 */
enum class JupiterCardColorStyle {
    Default,
    Disabled,
    Outlined
}
