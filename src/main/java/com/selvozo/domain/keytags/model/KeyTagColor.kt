package com.selvozo.domain.keytags.model

/**
 * Colour of a user's key tag, as the domain layer knows it.
 */
enum class KeyTagColor {
    BLACK,
    BLUE,
    GREEN,
    RED,
    YELLOW,
}
