/*
 * Alarm arming states shown in the UI, including an UNKNOWN case.
 */
package com.selvozo.jupiter.models

enum class ArmViewState {
  UNKNOWN,
  DISARMED,
  ARMED_PARTIAL,
  ARMED_TOTAL
}
