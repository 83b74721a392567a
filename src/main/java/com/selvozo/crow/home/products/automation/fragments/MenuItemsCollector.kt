/*
 * Rebuilds the menu on each state: it is cleared, then the rules menu is inflated only if rules
 * are manageable, not loading and error-free, so a loading state leaves it empty.
 */
package com.selvozo.crow.home.products.automation.fragments

import android.view.Menu
import android.view.MenuInflater
import automation.AutomationState
import com.selvozo.crow.R
import kotlinx.coroutines.flow.FlowCollector

class MenuItemsCollector(
    private val menu: Menu,
    private val inflater: MenuInflater
) : FlowCollector<AutomationState> {

    override suspend fun emit(value: AutomationState) {
        menu.clear()
        if (value.canManageRules && !value.isLoading && value.error == null) {
            inflater.inflate(
                R.menu.automation_rules,
                menu
            )
        }
    }
}
