package com.selvozo.dto

import kb.b_2

/**
 * Unlike PersonDto, it has no email; phone is private and nullable, while tag and access are
 * non-null.
 */
data class PersonExtendedDto(
    @b_2("PersonId") val id: String,
    @b_2("FirstName") val firstName: String,
    @b_2("LastName") val lastName: String,
    @b_2("Initials") val initials: String?,
    @b_2("Tag") val tag:TagDto,
    @b_2("PhoneNumber") private val phone: String?,
    @b_2("Accesses") val access: AccessDto
){
}
