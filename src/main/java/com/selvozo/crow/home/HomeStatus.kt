/*
 * Five ordered home states, from NO_SYSTEM through to ACTIVE.
 */
package com.selvozo.crow.home

enum class HomeStatus {
    NO_SYSTEM,
    PLANNED,
    WORKING,
    CAN_ACTIVATE,
    ACTIVE
}
