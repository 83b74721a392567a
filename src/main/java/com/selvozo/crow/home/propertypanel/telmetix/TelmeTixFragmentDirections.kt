/*
 * Gives the navigation action from the TelmeTix screen to the home fragment, passing no arguments.
 */
package com.selvozo.crow.home.propertypanel.telmetix

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selvozo.crow.R

class TelmeTixFragmentDirections private constructor() {
  companion object {
    fun showCrowHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.showCrowHomeFragment)
  }
}
