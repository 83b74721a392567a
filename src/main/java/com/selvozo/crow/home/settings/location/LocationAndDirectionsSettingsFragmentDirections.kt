/*
 * Provides one argument-free navigation action, identified by the generated
 * navigateToSettingsFragment id, for leaving the location and directions screen.
 */
package com.selvozo.crow.home.settings.location

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvozo.crow.R

class LocationAndDirectionsSettingsFragmentDirections private constructor() {
  companion object {
    fun navigateToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToSettingsFragment)
  }
}
