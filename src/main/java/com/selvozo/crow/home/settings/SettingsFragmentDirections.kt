/*
 * Builds argument-free navigation actions from the settings screen, each wrapping one generated
 * action id in ActionOnlyNavDirections for a NavController to follow.
 */
package com.selvozo.crow.home.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvozo.crow.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun navigateToPropertySettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToPropertySettingsFragment)

    fun navigateToSmsCodeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToSmsCodeDialog)
  }
}
