/*
 * Models the authentication states as a sealed hierarchy: data-free states are singleton objects,
 * while LoggedIn carries a login outcome and CredentialError carries the auth module's credential
 * error.
 */
package com.selvozo.ui.start

import app.auth.error.CredentialError as AuthCredentialError

sealed class AuthState {
    data object NoConnectionError : AuthState()
    data object UserBlockedError : AuthState()
    data object UnknownError : AuthState()
    data object Loading : AuthState()
    data object ErrorRecoveringCredentials : AuthState()
    data object LoggedOut : AuthState()
    class LoggedIn(val loggedInState: LoginOutcome) : AuthState() {
        override fun equals(other: Any?): Boolean {
            // Instances never compare equal, not even to themselves
            return false
        }
        override fun hashCode(): Int {
            return loggedInState.hashCode()
        }
    }
    /**
     * The import alias lets this nested class be named CredentialError while it holds the auth
     * module's type of the same name.
     */
    data class CredentialError(val authenticationFailure: AuthCredentialError) : AuthState()
}
