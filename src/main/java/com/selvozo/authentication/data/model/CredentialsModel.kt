/*
 * Immutable snapshot of login state; the defaults mean logged out and still loading, with no
 * token, user id or error.
 */
package com.selvozo.authentication.data.model

import app.auth.error.CredentialError

data class CredentialsModel(
    val userLoggedIn: Boolean = false,
    val justLoggedIn: Boolean = false,
    val token: String? = null,
    val authorizationUserId: String? = null,
    val loading: Boolean = true,
    val error: CredentialError? = null,
    val skipNavigation: Boolean = false,
)
