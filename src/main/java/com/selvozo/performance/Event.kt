package com.selvozo.performance

/**
 * Performance traces the app measures; value is the trace name sent to the trace backend.
 */
enum class Event(val value: String) {
    START_TIME_UNTIL_READY("start_time_until_ready"),
}
