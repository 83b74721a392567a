/*
 * Pairs a user detail model with the flags saying which parts of it were edited.
 */
package com.selvozo.ui.people.permanent.detail.model.tc

data class PersonalUserEditTcState(
    val user: PermanentUserDetailTcUiModel = PermanentUserDetailTcUiModel(),
    val edited: EditedTcData = EditedTcData(),
)
