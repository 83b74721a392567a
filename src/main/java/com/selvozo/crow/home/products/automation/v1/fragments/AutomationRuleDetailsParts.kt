package com.selvozo.crow.home.products.automation.v1.fragments

import app.automation.ui2.NavigationEventsCollector
import app.automation.ui2.UiStateCollector

// What a rule's screen starts from its onCreateView, written from its calls: the collectors of the
// list's view model that it runs while started.

/** Leaves the rule's screen once an operation on the rule has succeeded. */
suspend fun AutomationRuleDetailsFragment.collectUiEvents() = UiStateCollector(this).collect()

/** Shows the discard and delete confirmations, and goes back to the list when the view model asks. */
suspend fun AutomationRuleDetailsFragment.collectNavigationEvents() = NavigationEventsCollector(this).collect()
