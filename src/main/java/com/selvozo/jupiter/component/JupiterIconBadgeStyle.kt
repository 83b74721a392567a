/*
 * Badge styles, each ranked by an order value from 1 (Red) to 5 (Grey).
 */
package com.selvozo.jupiter.component

enum class JupiterIconBadgeStyle(val order: Int) {
    Red(1),
    Yellow(2),
    Green(3),
    White(4),
    Grey(5)
}
