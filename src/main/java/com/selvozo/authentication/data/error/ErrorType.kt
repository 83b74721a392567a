package com.selvozo.authentication.data.error

/**
 * Three categories an authentication failure is reported as.
 */
enum class ErrorType {
    CONNECTION,
    USER_BLOCKED,
    GENERAL
}
