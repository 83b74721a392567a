/*
 * Holds the four event action responses; any property absent from the JSON defaults to an empty
 * list.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventsInfoDto(
    val arm: EventActionResponseDto = EventActionResponseDto(emptyList()),
    val partialArm: EventActionResponseDto = EventActionResponseDto(emptyList()),
    val disarm: EventActionResponseDto = EventActionResponseDto(emptyList()),
    val alarm: EventActionResponseDto = EventActionResponseDto(emptyList()),
)
