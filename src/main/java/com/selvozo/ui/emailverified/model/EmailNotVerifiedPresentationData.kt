package com.selvozo.ui.emailverified.model

import errors.AppError

/**
 * Every field has a default, so the screen can start empty before the email is filled in.
 */
data class EmailNotVerifiedPresentationData(
    val email: String = "",
    val resendError: AppError? = null,
    val resendSuccess: Boolean = false
)
