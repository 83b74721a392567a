/*
 * Gives the home fragment's one navigation action, to showTelmeTix, with no arguments.
 */
package com.selvozo.crow.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvozo.crow.R

class CrowHomeFragmentDirections private constructor() {
  companion object {
    fun showTelmeTix(): NavDirections = ActionOnlyNavDirections(R.id.showTelmeTix)
  }
}
