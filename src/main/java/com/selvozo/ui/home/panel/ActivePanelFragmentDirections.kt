/*
 * Gives the active-panel screen the same global error action that the panel graph defines, with no
 * arguments.
 */
package com.selvozo.ui.home.panel

import androidx.navigation.NavDirections
import com.selvozo.PanelGraphDirections

class ActivePanelFragmentDirections private constructor() {
    companion object {
        fun actionGlobalErrorFragment(): NavDirections = PanelGraphDirections.actionGlobalErrorFragment()
    }
}
