package com.selvozo.authentication.data.error

/**
 * Four categories an authentication failure is reported as.
 */
enum class ErrorType {
    CONNECTION,
    USER_BLOCKED,
    GENERAL,
    UNKNOWN
}
