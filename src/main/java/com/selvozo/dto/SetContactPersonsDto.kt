package com.selvozo.dto

import kb.b_2

/**
 * Only password may be null; only contactPersons is public.
 */
data class SetContactPersonsDto(
    @b_2("Password") private val password:String?,
    @b_2("ValidationCode")  private val smsCode:String,
    @b_2("PanelId")  private val panelId:String,
    @b_2("ContactPersons") val contactPersons: List<ContactDto>
)
