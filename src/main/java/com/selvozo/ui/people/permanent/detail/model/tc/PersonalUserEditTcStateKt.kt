/*
 * Detects edits and validates the Next button for the user name and system access models.
 */
package com.selvozo.ui.people.permanent.detail.model.tc

import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

/**
 * Only the name is compared with the initial user's name.
 */
fun UserNameTcUiModel.isEdited(initialUser: PermanentUserDetailTcUiModel) =
    name != initialUser.userName.name

fun UserNameTcUiModel.isEdited(initialUser: TwentyFourHoursUserUiModel) =
    name != initialUser.userName.name

/**
 * The PIN counts as edited once it holds any non-whitespace character.
 */
fun SystemAccessTcUiModel.isEdited() = !pinCode.isBlank()

/**
 * The button is enabled when the PIN is empty or exactly codeLength long. With the default length
 * of 4, "1234" and "" pass, but "123" fails.
 */
fun SystemAccessTcUiModel.shouldEnableNextButton(): Boolean =
    hasValidPinCode()

/* Validation */
private fun SystemAccessTcUiModel.hasValidPinCode(): Boolean = pinCode.isEmpty() || pinCode.length == codeLength
