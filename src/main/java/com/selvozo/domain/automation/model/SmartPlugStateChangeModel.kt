/*
 * Per-plug state change options, with DoNothing alongside TurnOn and TurnOff.
 */
package com.selvozo.domain.automation.model

enum class SmartPlugStateChangeModel {
    DoNothing,
    TurnOn,
    TurnOff
}
