/*
 * A fixed set of five accent choices, declared in this order.
 */
package com.selvozo.domain.settings.model

enum class AccentOptionModel {
    BLACK, BLUE, GREEN, RED, YELLOW
}
