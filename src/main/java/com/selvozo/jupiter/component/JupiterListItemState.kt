package com.selvozo.jupiter.component

/**
 * State of a list item: DISABLED items take no clicks, ERROR items show their description in the
 * error colour.
 */
enum class JupiterListItemState {
    DEFAULT,
    DISABLED,
    ERROR
}
