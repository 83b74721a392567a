/*
 * Holds an email plus a resend's optional error and success flag.
 */
package com.selvozo.crow.emailverified.model

import com.selvozo.models.error.EmailError

data class EmailNotVerifiedPresentationData(
    val email: String = "",
    val resendError: EmailError? = null,
    val resendSuccess: Boolean = false
)
