/*
 * Declares a logger whose invoke operators let an instance be called like a function, with or
 * without a LogLevel.
 */
package com.selvozo.services

import com.selvozo.models.util.LogLevel

interface LoggingService {

    fun log(key: String, message: String, level: LogLevel)

    operator fun invoke(key: String, message: String)

    operator fun invoke(key: String, message: String, level: LogLevel)
}
