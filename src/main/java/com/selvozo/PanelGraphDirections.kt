/*
 * Builds navigation directions for the global action to the error screen; the class cannot be
 * instantiated.
 */
package com.selvozo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PanelGraphDirections private constructor() {
    companion object {
        fun actionGlobalErrorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_errorFragment)
    }
}
