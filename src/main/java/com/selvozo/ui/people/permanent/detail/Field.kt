package com.selvozo.ui.people.permanent.detail

/**
 * The parts of a permanent user's details that can be opened for editing one at a time.
 */
enum class Field {
    USER_NAME,
    APP_ACCESS,
    PERMISSION_LEVEL,
    SYSTEM_ACCESS,
}
