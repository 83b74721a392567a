/*
 * Opens an arming event's rules for editing. It drops any time-based snapshot, makes the event
 * active, snapshots the event rules for change detection, then emits navigation without
 * suspending.
 */
package automation.rules

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel

suspend fun DraraRixViewModel.configureOpenEventBasedRulesStatus(
    armingEvent: ArmingEventUiModel,
    status: RuleScreenNavigation.ToEditEventBasedRulesScreen
) {
  savedTimeBasedRule = null

  uiState =
      uiState.copy(
          isEdit = true,
          isOpeningRule = false,
          eventBasedRules = uiState.eventBasedRules.copy(activeEvent = armingEvent),
          operationStatus = getPendingAction(),
      )
  savedEventBasedRules = uiState.eventBasedRules

  navigationEvents.trySend(status)
}
