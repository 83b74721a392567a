/*
 * Maps keypad DTOs to domain models and back, turning the DTO's silent flag into the domain's
 * sound flag and inverting it again on the way out.
 */
@file:JvmName("MappersKt")

package com.selvozo.domain.alarmsystem.model

import com.selvozo.data.alarmsystem.dto.KeypadComponentDto
import com.selvozo.data.alarmsystem.dto.KeypadConfigurationDto
import com.selvozo.data.alarmsystem.dto.KeypadPropertySectionsDto
import com.selvozo.data.alarmsystem.dto.KeypadSectionDto

/**
 * Sections that cannot be mapped are dropped, so the result can hold fewer sections than the DTO,
 * or none.
 */
fun KeypadPropertySectionsDto.toDomainModel(): KeypadPropertySectionsModel =
    KeypadPropertySectionsModel(sections.mapNotNull { it.toDomainModel() })

/**
 * Example: soundOnDisarmFromPartialArm = true passes false to the configuration DTO.
 */
fun KeypadComponentModel.toDataDto(): KeypadConfigurationDto = KeypadConfigurationDto(
    !soundOnDisarmFromPartialArm
)

private fun KeypadSectionDto.toDomainModel(): KeypadSectionModel? {
    // Only the first place and its first component are used, so an empty place or component list
    // leaves that section unmapped.
    val placeKey = places.firstOrNull()?.key
    val domainComponent = places.firstOrNull()?.components?.firstOrNull()?.toDomainModel()
    return if (domainComponent != null && placeKey != null) {
        KeypadSectionModel(
            sectionKey = key,
            placeKey = placeKey,
            keypadComponent = domainComponent
        )
    } else {
        null
    }
}

fun KeypadComponentDto.toDomainModel(): KeypadComponentModel =
    KeypadComponentModel(id = id, soundOnDisarmFromPartialArm = !silentOnDisarmFromPartialArm)
