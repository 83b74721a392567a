/*
 * Pairs the loaded user with EditedData; both default to fresh instances.
 */
package com.selvozo.ui.people.permanent.detail.model

data class PersonalUserEditState(
    val user: PermanentUserDetailUiModel = PermanentUserDetailUiModel(),
    val edited: EditedData = EditedData(),
)
