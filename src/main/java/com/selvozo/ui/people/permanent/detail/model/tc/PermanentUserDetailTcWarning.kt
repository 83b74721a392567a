package com.selvozo.ui.people.permanent.detail.model.tc

import com.selvozo.ui.people.model.tc.WarningMsgTcUiModel
import com.selvozo.R

/**
 * As TwentyFourHoursUserUiModel.getWarning: users who can administer people get no warning, all
 * others the one-entry "can't administer people" warning.
 */
fun PermanentUserDetailTcUiModel.getWarning(): WarningMsgTcUiModel? = if (canAdministerPeople) {
    null
} else {
    WarningMsgTcUiModel(mapOf(R.string.twenty_four_hours_user_ui_model to null))
}
