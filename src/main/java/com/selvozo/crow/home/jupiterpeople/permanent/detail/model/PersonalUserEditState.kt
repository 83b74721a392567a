/*
 * Pairs a user model with its EditedData, both defaulting to empty instances.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail.model

data class PersonalUserEditState(
    val user: PermanentUserDetailModel = PermanentUserDetailModel(),
    val edited: EditedData = EditedData()
)
