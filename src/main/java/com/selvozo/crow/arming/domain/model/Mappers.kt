/*
 * Extension mappers between the arming domain models and the request and response DTOs. The
 * request copies both fields. The response maps to one fixed status object.
 */
package com.selvozo.crow.arming.domain.model

import com.selvozo.dto.arming.ArmStatusRequestDto
import com.selvozo.dto.arming.ArmStatusResponseDto

/**
 * Arguments are positional, so their order must match the parameter order of the
 * ArmStatusRequestDto constructor.
 */
fun ArmingDomainModel.toDataModel(): ArmStatusRequestDto {
    return ArmStatusRequestDto(
        this.panelId,
        this.pin
    )
}

/**
 * Returns the ArmingStatusDomainModel singleton whatever the response contains.
 */
fun ArmStatusResponseDto.toDomainModel(): ArmingStatusDomainModel {
    return ArmingStatusDomainModel
}
