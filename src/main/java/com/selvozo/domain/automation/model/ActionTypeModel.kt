/*
 * Enumerates the three action kinds an ActionModel can carry.
 */
package com.selvozo.domain.automation.model

enum class ActionTypeModel {
    ArmStateChange,
    SmartPlugStateChange,
    Undefined
}
