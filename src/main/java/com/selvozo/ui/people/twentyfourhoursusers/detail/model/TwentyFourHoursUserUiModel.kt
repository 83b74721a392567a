/*
 * Parcelable UI state for one 24-hour user in the add and edit flow. The defaults describe a new
 * user: index -1, empty name and access, no admin rights, at the UserName step, and no warning or
 * error.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.model

import android.os.Parcelable
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.model.tc.WarningMsgTcUiModel
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel
import kotlinx.parcelize.Parcelize
import com.selvozo.R

@Parcelize
data class TwentyFourHoursUserUiModel(
    val index: Int = -1,
    val userName: UserNameTcUiModel = UserNameTcUiModel(),
    val systemAccess: TwentyFourHoursSystemAccessUiModel = TwentyFourHoursSystemAccessUiModel(),
    val keyTag: Boolean = false,
    val canAdministerPeople: Boolean = false,
    val userState: StateTcUiModel = StateTcUiModel.AddUserState.UserName,
    val warningMsg: WarningMsgTcUiModel? = null,
    val requestError: Int? = null
) : Parcelable

/**
 * Returns null when the user can administer people; otherwise a one-entry map whose value is null.
 */
internal fun TwentyFourHoursUserUiModel.getWarning(): WarningMsgTcUiModel? = if (canAdministerPeople) {
    null
} else {
    // String resource id of the warning shown to users without people administration rights
    WarningMsgTcUiModel(
        mapOf(
            R.string.twenty_four_hours_user_ui_model to null
        )
    )
}
