/*
 * Offers one argument-free navigation action to the settings fragment; the private constructor
 * leaves the companion as the only entry point.
 */
package com.selvozo.crow.home.settings.questions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvozo.crow.R

class SecurityQuestionsSettingsFragmentDirections private constructor() {
    companion object {
        fun navigateToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateToSettingsFragment)
    }
}
