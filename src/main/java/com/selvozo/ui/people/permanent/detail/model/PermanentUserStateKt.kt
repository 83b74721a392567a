/*
 * Extension functions derive display values and role checks from PermanentUserDetailUiModel.
 * getWarning combines those checks with viewingSelf, canAdministerPeople and system access to pick
 * the warning strings.
 */
package com.selvozo.ui.people.permanent.detail.model

import com.selvozo.ui.R
import com.selvozo.ui.people.permanent.common.model.fullName
import util.formatPhoneNumber

fun PermanentUserDetailUiModel.fullName(): String = userName.fullName()

fun PermanentUserDetailUiModel.fullPhoneNumber(): String? {
    val phone = appAccess.run {
        formatPhoneNumber(prefix, phoneNumber)
    }

    // The number is always formatted, but it is only returned when the user has app access;
    // otherwise the result is null.
    return if (hasAppAccess()) phone else null
}

fun PermanentUserDetailUiModel.hasAppAccess(): Boolean {
    return appAccess.hasAppAccess
}

fun PermanentUserDetailUiModel.hasSystemAccess(): Boolean {
    return systemAccess.hasSystemAccess
}

fun PermanentUserDetailUiModel.isChild(): Boolean {
    return permissionLevel.userPermissions == UserPermissions.CHILD
}

fun PermanentUserDetailUiModel.isAdministrator(): Boolean {
    return permissionLevel.userPermissions == UserPermissions.ADMINISTRATOR
}

fun PermanentUserDetailUiModel.isOwner(): Boolean {
    return permissionLevel.userPermissions == UserPermissions.OWNER
}

fun PermanentUserDetailUiModel.getWarning(): WarningMsgUiModel? {
    // Branches are tried in order and the first match wins. An owner always gets two strings.
    // Otherwise, viewing someone else without admin rights gives one string. Otherwise, missing
    // system access gives one string with fullName() as its argument.
    return (if (isOwner()) {
        if (viewingSelf) {
            mapOf(
                R.string.people_detail_owner_warning_edit_self_1 to null,
                R.string.people_detail_owner_warning_edit_self_2 to null
            )
        } else {
            mapOf(
                R.string.people_detail_cant_administer_people to null,
                R.string.people_detail_owner_warning_edit_self_2 to null
            )
        }

    } else if (!canAdministerPeople && !viewingSelf) {
        mapOf(
            R.string.people_detail_cant_administer_people to null
        )
    } else if (!hasSystemAccess()) {
        mapOf(
            R.string.people_detail_user_doesnt_have_system_access to fullName()
        )
    } else {
        return null
    })
        .let(::WarningMsgUiModel)
}
