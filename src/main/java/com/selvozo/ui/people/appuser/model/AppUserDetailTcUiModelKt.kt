package com.selvozo.ui.people.appuser.model

import com.selvozo.R
import com.selvozo.ui.people.model.tc.WarningMsgTcUiModel

// Returns a WarningMsgTcUiModel that contains a R.string.warning_msg_user_privileged if this AppUserDetailTcUiModel's
// canAdministerPeople is false. Else returns null
val AppUserDetailTcUiModel.warning: WarningMsgTcUiModel?
    get() {
        // Recomputed on every read, so it always follows canAdministerPeople; users who can
        // administer people get no warning.
        return if (!canAdministerPeople)
            WarningMsgTcUiModel(
                msg = mapOf(R.string.warning_msg_user_privileged to null)
            )
        else null
    }
