/*
 * Lists two transitions: disarmed to partially armed, and partially armed to disarmed.
 */
package com.selvozo.data.automation.model

enum class StateChangeDto {
  DisarmToPartialArm,
  PartialToDisarm
}
