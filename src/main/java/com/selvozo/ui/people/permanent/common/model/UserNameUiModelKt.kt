/*
 * Derives display text and validation state from a UserNameUiModel, and each transformation
 * returns a new copy that callers must keep.
 */
@file:JvmName("UserNameUiModelKt")

package com.selvozo.ui.people.permanent.common.model

/**
 * Joined with one space, so a missing last name gives "Ann ".
 */
internal fun UserNameUiModel.fullName(): String = "$firstName $lastName"

internal fun UserNameUiModel.isNotEmpty(): Boolean =
    this.firstName.isNotEmpty() || this.lastName.isNotEmpty()

/**
 * Trims only the start, so " Ann " becomes "Ann ", and the errors stay as they were.
 */
internal fun UserNameUiModel.removeInitialsBlankSpace(): UserNameUiModel {
    return copy(
        firstName = this.firstName.trimStart(),
        lastName = this.lastName.trimStart(),
    )
}

/**
 * Recomputes both name errors: a blank name is required, and more than 32 characters is too long.
 */
fun UserNameUiModel.validateUserName(): UserNameUiModel {
    // Blank is checked before length, so 40 spaces gives NAME_REQUIRED, and exactly 32 characters
    // passes.
    val firstNameError = when {
        firstName.isBlank() -> FirstNameError.NAME_REQUIRED
        firstName.length > 32 -> FirstNameError.NAME_TOO_LONG
        else -> null
    }
    val lastNameError = when {
        lastName.isBlank() -> LastNameError.LAST_NAME_REQUIRED
        lastName.length > 32 -> LastNameError.LAST_NAME_TOO_LONG
        else -> null
    }
    return copy(firstNameError = firstNameError, lastNameError = lastNameError)
}
