/*
 * Groups the three colour styles a status pill can use.
 */
package com.selvozo.compose.components

object CrowStatusPill {
    enum class Style {
        GREY,
        YELLOW,
        RED
    }
}
