/*
 * Enumerates five accent choices; ordinal order follows declaration order.
 */
package com.selvozo.crow.settings.model

enum class AccentOption { BLACK, BLUE, GREEN, RED, YELLOW }
