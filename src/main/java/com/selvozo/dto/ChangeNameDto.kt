package com.selvozo.dto

import kb.b_2

/**
 * Initials may be null; first and last name are required.
 */
data class ChangeNameDto(
    @b_2("FirstName") private val name: String,
    @b_2("LastName") private val surname: String,
    @b_2("Initials") private val initials: String?
)
