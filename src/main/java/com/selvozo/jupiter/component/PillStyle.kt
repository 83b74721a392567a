package com.selvozo.jupiter.component

/**
 * Declaration order fixes ordinals; NEUTRAL is 0 and SUCCESS is 6, as in [JupiterTagType].
 */
enum class PillStyle {NEUTRAL, NEUTRAL_SECONDARY, NEUTRAL_TERTIARY, INFORMATIVE, WARNING, ERROR, SUCCESS}
