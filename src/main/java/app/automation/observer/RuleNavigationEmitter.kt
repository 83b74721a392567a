/*
 * Turns each rule-screen navigation event into an action on the host fragment. It either moves up
 * in the navigation graph or shows a dialog in the fragment's child fragment manager. Rule dialogs
 * get their trigger kind through the "rule_type" bundle argument: none when adding, a smart-plug
 * or alarm trigger for time-based edits, and the event trigger for event-based edits. Opening tips
 * reports a tracking event before its dialog is shown.
 */
package app.automation.observer

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import automation.rules.RuleScreenNavigation
import automation.rules.RuleScreenNavigation.ToAddRuleScreen
import automation.rules.RuleScreenNavigation.ToEditEventBasedRulesScreen
import automation.rules.RuleScreenNavigation.ToEditTimeBasedRuleScreen
import automation.rules.RuleScreenNavigation.ToHomeScreen
import automation.rules.RuleScreenNavigation.ToNotificationTips
import automation.tips.fragments.RensaVioDialogFragment
import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment
import com.selvozo.trackingutils.AutomationEvent
import com.selvozo.trackingutils.AutomationEvent.AutomationAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the fragment only to reach its nav controller, child fragment manager and tracking
 * utility. It keeps no state between events.
 */
class RuleNavigationEmitter(private val fragment: DraraRixFragment) :
    FlowCollector<RuleScreenNavigation> {
    override suspend fun emit(value: RuleScreenNavigation) {
        when (value) {
            ToHomeScreen -> {
                findNavController(fragment).navigateUp()
            }
            // All three rule branches use the tag "AutomationRuleDialogFragment", so a lookup by
            // that tag finds whichever rule dialog is open.
            ToAddRuleScreen -> {
                RuleDialogFragment().apply {
                    arguments = Bundle().apply {
                        // This is the same key as in the edit branches, but with no trigger. Here,
                        // that is what tells adding apart from editing.
                        putParcelable("rule_type", null)
                    }
                }
                        .show(
                                fragment.childFragmentManager,
                                "AutomationRuleDialogFragment"
                        )
            }
            is ToEditTimeBasedRuleScreen -> {
                RuleDialogFragment().apply {
                    arguments =
                            Bundle().apply {
                                // isSmartPlugRule picks between the two time-based triggers. For
                                // example, true gives SmartPlugTrigger and false gives
                                // AlarmTrigger.
                                putParcelable(
                                        "rule_type",
                                        if (value.isSmartPlugRule)
                                            SmartPlugTrigger
                                        else AlarmTrigger
                                )
                            }
                }
                        .show(
                                fragment.childFragmentManager,
                                "AutomationRuleDialogFragment"
                        )
            }
            is ToEditEventBasedRulesScreen -> {
                RuleDialogFragment().apply {
                    arguments =
                            Bundle().apply { putParcelable("rule_type", RuleTrigger.EventBasedTrigger) }
                }
                        .show(
                                fragment.childFragmentManager,
                                "AutomationRuleDialogFragment"
                        )
            }
            // Only this branch touches tracking. The event is sent first and the dialog is shown
            // afterwards.
            ToNotificationTips -> {
                fragment.trackingUtil.onError(
                        AutomationEvent(AutomationAction.TipsOpen)
                )
                RensaVioDialogFragment().show(
                        fragment.childFragmentManager,
                        "RensaVioDialogFragment"
                )
            }
        }
    }
}
