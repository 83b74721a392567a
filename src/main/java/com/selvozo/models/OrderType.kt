/*
 * Defines three constants, ROOM, FLOOR and AVERAGE, with no extra state.
 */
package com.selvozo.models

enum class OrderType {
    ROOM,
    FLOOR,
    AVERAGE
}
