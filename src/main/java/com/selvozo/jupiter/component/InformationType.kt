/*
 * Three information levels, declared from NEUTRAL through WARNING.
 */
package com.selvozo.jupiter.component

enum class InformationType {
    NEUTRAL,
    IMPORTANT,
    WARNING
}
