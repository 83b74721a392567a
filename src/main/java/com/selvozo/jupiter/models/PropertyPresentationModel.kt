/*
 * Holds the view state for one property: name, arm state, info and display flags, starting
 * collapsed, loading and UNKNOWN. The ArmViewState.stringId extension maps an arm state to the
 * string resource for its title.
 */
package com.selvozo.jupiter.models

import androidx.annotation.StringRes
import com.selvozo.R

data class PropertyPresentationModel(
  val propertyName: String = "",
  val armState: ArmViewState = ArmViewState.UNKNOWN,
  val info: InfoModel = InfoModel(),
  val displayCollapsed: Boolean = true,
  val loading: Boolean = true,
  val multipleProperties: Boolean = false,
  val canPartialArm: Boolean = false
)

val ArmViewState.stringId: Int
  @StringRes
  get() {
    // Because this when is exhaustive, a new ArmViewState value will not compile until it gets a
    // title here.
    return when (this) {
      ArmViewState.DISARMED -> {
        R.string.alarm_state_disarmed_title
      }

      ArmViewState.ARMED_PARTIAL -> {
        R.string.alarm_state_arm_partial_title
      }

      ArmViewState.ARMED_TOTAL -> {
        R.string.alarm_state_arm_total_title
      }

      ArmViewState.UNKNOWN -> {
        R.string.alarm_state_unknown_title
      }
    }
  }
