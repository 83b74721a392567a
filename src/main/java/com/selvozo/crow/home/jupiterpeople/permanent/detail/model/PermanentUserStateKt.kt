/*
 * Extension helpers derive display strings, role checks and a warning from a
 * PermanentUserDetailModel. getWarning builds on the role and access checks and wraps a map of
 * string resources in a WarningMsg.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail.model

import com.selvozo.crow.R
import com.selvozo.crow.home.jupiterpeople.common.model.fullName

fun PermanentUserDetailModel.fullName(): String {
    return userName.fullName()
}

fun PermanentUserDetailModel.fullPhoneNumber(): String? {
    // The prefix and number are joined with no separator, and the result is returned only while
    // app access is on.
    val number = "${appAccess.prefix}${appAccess.phoneNumber}"
    return if (hasAppAccess())
        number
    else
        null
}

/**
 * Only the name fields are checked, so a non-empty first or last name counts as unsaved and access
 * or permission changes do not.
 */
fun PermanentUserDetailModel.isThereUnsavedChanges(): Boolean {
    return userName.firstName.isNotEmpty() || userName.lastName.isNotEmpty()
}

fun PermanentUserDetailModel.isAdministrator() = permissionLevel.userPermissions == UserPermissions.ADMINISTRATOR

fun PermanentUserDetailModel.isOwner() = permissionLevel.userPermissions == UserPermissions.OWNER

fun PermanentUserDetailModel.isChild() = permissionLevel.userPermissions == UserPermissions.CHILD

fun PermanentUserDetailModel.hasAppAccess() = appAccess.hasAppAccess

fun PermanentUserDetailModel.hasSystemAccess() = systemAccess.hasSystemAccess

// Keys are string resources, values the optional format argument for each.
fun PermanentUserDetailModel.getWarning(): WarningMsg? {
    // Branches are tried in order, so an owner always gets the owner warning even without system
    // access or the right to administer people.
    val warning: Map<Int, String?>? = when {
        isOwner() -> {
            val title = when (viewingSelf) {
                true -> R.string.mobile_people_self_permissions_warning_title
                false -> R.string.mobile_people_permissions_warning_title
            }
            val message = R.string.mobile_people_change_permission_owner_slot_warning

            mapOf(
                title to null,
                message to null
            )
        }
        // Reached only for non-owners who cannot administer people and are viewing someone else.
        !canAdministerPeople && !viewingSelf -> {
            val message = R.string.mobile_people_permissions_warning_title

            mapOf(message to null)
        }
        // The user's full name fills the message's format argument.
        !hasSystemAccess() -> {
            val message = R.string.mobile_people_edit_permanent_user_system_access_warning

            mapOf(message to fullName())
        }
        else -> null
    }

    // When no case matches, the result is null and no WarningMsg is built.
    return warning?.let {
        WarningMsg(it)
    }
}
