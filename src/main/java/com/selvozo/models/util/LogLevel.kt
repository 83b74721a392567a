package com.selvozo.models.util

/**
 * Three levels only, with no info or warning level.
 */
enum class LogLevel {
    D, //Debug
    V, //Verbose
    E //Error
}
