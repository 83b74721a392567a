package com.selvozo.dto

import kb.b_2

/**
 * All fields are private; only initials may be null, the rest are non-null.
 */
data class PersonDto(
    @b_2("PersonId") private val id: String,
    @b_2("FirstName") private val firstName: String,
    @b_2("LastName") private val lastName: String,
    @b_2("Initials") private val initials: String?,
    @b_2("Email") private val email: String)
