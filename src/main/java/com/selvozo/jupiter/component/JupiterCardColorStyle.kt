package com.selvozo.jupiter.component

/**
 * Two styles only; Default has ordinal 0, Disabled ordinal 1.
 */
enum class JupiterCardColorStyle {
    Default,
    Disabled
}
