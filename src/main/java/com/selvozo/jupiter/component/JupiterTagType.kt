/*
 * Seven tag kinds; PillStyle declares the same names in the same order.
 */
package com.selvozo.jupiter.component

enum class JupiterTagType {
    NEUTRAL,
    NEUTRAL_SECONDARY,
    NEUTRAL_TERTIARY,
    INFORMATIVE,
    WARNING,
    ERROR,
    SUCCESS
}
