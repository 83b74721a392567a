/*
 * Defines two order kinds, ROOM and FLOOR, with no extra data.
 */
package com.selvozo.data.dto

enum class OrderType {
    ROOM, FLOOR
}
