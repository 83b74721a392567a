/*
 * Plug states parsed from status text, with tests for UNKNOWN and UNREACHABLE.
 */
package com.selvozo.models.evdavo

enum class SmartPlugStatus {
    ON, OFF, UNREACHABLE, UNKNOWN;

    fun isUnknown(): Boolean = this == UNKNOWN

    fun isUnreachable(): Boolean = this == UNREACHABLE
}
