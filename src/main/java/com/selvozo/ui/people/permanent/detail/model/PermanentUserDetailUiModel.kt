package com.selvozo.ui.people.permanent.detail.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import kotlinx.parcelize.Parcelize

/**
 * Holds the current details displayed for a permanent user.
 *
 * @param userName Model for user name view.
 * @param systemAccess Model for user system access view.
 * @param permissionLevel Model for user permission level view.
 * @param appAccess Model for user app access view.
 * @param keyTag Key tag color of the user.
 * @param canAddKeyTag if user has access to key tags feature.
 * @param canAdministerPeople if logged in person can administer people.
 */
@Parcelize
data class PermanentUserDetailUiModel(
    val personId: String? = null,
    val userName: UserNameUiModel = UserNameUiModel(),
    val systemAccess: SystemAccessUiModel = SystemAccessUiModel(),
    val permissionLevel: PermissionLevelUiModel = PermissionLevelUiModel(),
    val appAccess: AppAccessUiModel = AppAccessUiModel(),
    val keyTag: KeyTagColor? = null,
    val canAddKeyTag: Boolean = false,
    val canAdministerPeople: Boolean = false,
    val viewingSelf: Boolean = false,
    val permanentUserState: StateUiModel = StateUiModel.AddUserState.UserName,
    val warningMsg: WarningMsgUiModel? = null,
    @StringRes val requestError: Int? = null,
) : Parcelable
