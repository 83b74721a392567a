/*
 * Screen state holding an email and a resend outcome; defaults start blank and error-free.
 */
package com.selvozo.ui.emailverified.model

import com.selvozo.models.error.EmailError

data class EmailNotVerifiedPresentationData(
    val email: String = "",
    val resendError: EmailError? = null,
    val resendSuccess: Boolean = false
)
