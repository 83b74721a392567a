package com.selvozo.data.dto

import xg.f_2
import xg.g_2

/**
 * JSON names differ from the properties: smsCode travels as "ValidationCode". All three fields are
 * required.
 */
@g_2(generateAdapter = true)
data class SetContactPersonsDto(
  @f_2(name = "ValidationCode") val smsCode: String,
  @f_2(name = "PanelId") val panelId: String,
  @f_2(name = "ContactPersons") val contactPersons: List<ContactDto>
)
