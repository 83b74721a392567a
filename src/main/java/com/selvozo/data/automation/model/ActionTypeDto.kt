/*
 * Declares a single action kind, ArmStateChange.
 */
package com.selvozo.data.automation.model

enum class ActionTypeDto {
    ArmStateChange,
}
