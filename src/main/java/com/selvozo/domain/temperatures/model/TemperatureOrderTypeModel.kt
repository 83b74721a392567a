/*
 * Lists the three orderings: room, floor and average.
 */
package com.selvozo.domain.temperatures.model

enum class TemperatureOrderTypeModel {
    ROOM, FLOOR, AVERAGE
}
