package com.selvozo.dto

import kb.b_2

/**
 * Fields are public and all non-null except initials, including phoneNumber.
 */
data class PersonMeDto(
    @b_2("PersonId") val id: String,
    @b_2("FirstName") val firstName: String,
    @b_2("LastName") val lastName: String,
    @b_2("Initials") val initials: String?,
    @b_2("Email") val email: String,
    @b_2("PhoneNumber") val phoneNumber: String
)
