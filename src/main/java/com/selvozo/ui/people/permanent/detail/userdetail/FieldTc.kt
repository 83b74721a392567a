package com.selvozo.ui.people.permanent.detail.userdetail

/**
 * The parts of a TC panel user's details that can be opened for editing one at a time.
 */
enum class FieldTc {
    USER_NAME,
    SYSTEM_ACCESS,
}
