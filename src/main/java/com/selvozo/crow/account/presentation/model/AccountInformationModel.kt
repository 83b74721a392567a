/*
 * User details for the account screen; every field defaults to empty and the role to regular.
 */
package com.selvozo.crow.account.presentation.model

import com.selvozo.models.people.UserType

data class AccountInformationModel(
    val userFullName: String = "",
    val role: UserType = UserType.Regular,
    val email: String = "",
    val userId: String = "",
    val phone: String = "",
)
