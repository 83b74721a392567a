package com.selvozo.crow.home.jupiterpeople.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserName(
    val firstName: String = "",
    val firstNameError: FirstNameError? = null,
    val lastName: String = "",
    val lastNameError: LastNameError? = null
) : Parcelable

/**
 * Joined with one space, so an empty last name leaves a trailing space: "Ann ".
 */
fun UserName.fullName() = "$firstName $lastName"

// Removes leading whitespace from the first and last names, keeping the errors as they are
fun UserName.removeInitialsBlankSpace() = copy(
    firstName = firstName.trimStart(),
    lastName = lastName.trimStart(),
)
