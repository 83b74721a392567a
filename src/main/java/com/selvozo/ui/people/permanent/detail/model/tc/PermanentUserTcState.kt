/*
 * Derives the warning for a user detail model from its admin right alone.
 */
package com.selvozo.ui.people.permanent.detail.model.tc

import com.selvozo.R
import com.selvozo.ui.people.model.tc.WarningMsgTcUiModel

val PermanentUserDetailTcUiModel.warning: WarningMsgTcUiModel?
    get() = when (canAdministerPeople) {
        true -> null
        // Without admin rights, this is a one-entry map holding the disabled-rights message with a
        // null value; with admin rights, there is no warning.
        false -> WarningMsgTcUiModel(
            msg = mapOf(R.string.people_admin_rights_disabled to null),
        )
    }
