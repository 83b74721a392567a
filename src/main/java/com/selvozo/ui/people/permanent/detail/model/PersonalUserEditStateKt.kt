/*
 * Compares edited sub-models against the initial user to detect changes, and decides when the
 * system access step may proceed.
 */
package com.selvozo.ui.people.permanent.detail.model

import com.selvozo.ui.people.permanent.common.model.UserNameUiModel

fun UserNameUiModel.isEdited(initialUser: PermanentUserDetailUiModel): Boolean =
    firstName != initialUser.userName.firstName || lastName != initialUser.userName.lastName

/**
 * Counts as edited when access stays on and a PIN is set, even if the flag is unchanged.
 */
fun SystemAccessUiModel.isEdited(initialUser: PermanentUserDetailUiModel): Boolean =
    hasSystemAccess != initialUser.systemAccess.hasSystemAccess || (hasSystemAccess && pinCode != null)

fun PermissionLevelUiModel.isEdited(initialUser: PermanentUserDetailUiModel): Boolean =
    userPermissions != initialUser.permissionLevel.userPermissions

fun AppAccessUiModel.isEdited(initialUser: PermanentUserDetailUiModel): Boolean =
    hasAppAccess != initialUser.hasAppAccess()

fun SystemAccessUiModel.shouldEnableNextButton(systemAccessChanged: Boolean): Boolean {
    val hasValidPin = hasValidPinCode()

    // Turning access off enables the button. With access on, a null, empty or codeLength-long PIN
    // enables it, so "12" fails at length 4. Access that was already off stays disabled.
    return if (!hasSystemAccess && systemAccessChanged) {
        true
    } else hasSystemAccess && hasValidPin
}

/** Empty pins count as valid */
private fun SystemAccessUiModel.hasValidPinCode() =
    pinCode.isNullOrEmpty() || pinCode.length == codeLength
