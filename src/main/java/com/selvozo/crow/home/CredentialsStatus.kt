package com.selvozo.crow.home

/**
 * Outcome of checking the signed-in user's credentials.
 */
enum class CredentialsStatus {
    LOGIN,
    LOGOUT,
    CONNECTIONS_PROBLEM,
    VALID,
    EMAIL_UNVERIFIED,
    CANCELLED,
    RECOVERABLE_ERROR,
}
