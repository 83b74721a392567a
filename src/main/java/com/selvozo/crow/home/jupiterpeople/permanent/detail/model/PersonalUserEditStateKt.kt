/*
 * Compares each edited section against the initial user to find what changed, and decides whether
 * the next button is enabled from system access and PIN length.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail.model

import com.selvozo.crow.home.jupiterpeople.common.model.UserName

fun UserName.isEdited(initialUser: PermanentUserDetailModel): Boolean {
    return firstName != initialUser.userName.firstName || lastName != initialUser.userName.lastName
}

fun SystemAccess.isEdited(initialUser: PermanentUserDetailModel): Boolean {
    // Entering any PIN while access is on counts as an edit, even if the access flag is unchanged.
    return hasSystemAccess != initialUser.systemAccess.hasSystemAccess || (hasSystemAccess && pinCode != null)
}

fun PermissionLevel.isEdited(initialUser: PermanentUserDetailModel): Boolean {
    return userPermissions != initialUser.permissionLevel.userPermissions
}

fun AppAccess.isEdited(initialUser: PermanentUserDetailModel): Boolean {
    return hasAppAccess != initialUser.hasAppAccess()
}

fun SystemAccess.shouldEnableNextButton(systemAccessChanged: Boolean): Boolean {
    // Turning access off enables the button only if that differs from before, and keeping it on
    // needs a valid PIN.
    return (!hasSystemAccess && systemAccessChanged) || (hasSystemAccess && hasValidPinCode())
}

private fun SystemAccess.hasValidPinCode(): Boolean {
    // A null or empty PIN passes, as does one of exactly codeLength characters.
    return pinCode.isNullOrEmpty() || pinCode?.length == codeLength
}
