package com.selvozo.jupiter.component

/**
 * Declaration order fixes ordinals; WARNING is 0, BATTERY_LOW is 2.
 */
enum class PillStyle {WARNING, NORMAL, BATTERY_LOW}
