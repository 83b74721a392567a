/*
 * Old and new password plus validation code for a password change request.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequestDto(
    val oldPassword: String,
    val newPassword: String,
    val validationCode: String
)
