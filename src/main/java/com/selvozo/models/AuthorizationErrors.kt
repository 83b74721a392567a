/*
 * Errors for a failed login; sealed, so a `when` over them is exhaustive.
 */
package com.selvozo.models

sealed class AuthorizationErrors : ResultError {
    object WrongUsernameOrPassword : AuthorizationErrors()
}
