/*
 * Maps ordering requests to the DTO; lockList keeps its order, and null stays null.
 */
@file:JvmName("LockOrderingRequestModelKt")

package com.selvozo.domain.panel.model.locks

import com.selvozo.data.ixrivia.dto.LockOrderingRequestDto
import app.panel.mapping.toLockDto

fun LockOrderingRequestModel.toDataModel() = LockOrderingRequestDto(
    lockList = lockList?.map { it.toLockDto() }
)
