package automation.rules

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import drararix.GetDraraRixUseCase
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel
import com.selvozo.crow.home.products.automation.v2.model.mapToPresentationModel
import com.selvozo.crow.home.products.automation.v2.model.toTriggerParam
import com.selvozo.domain.automation.model.ActionModel
import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.domain.automation.model.AutomationRuleType
import com.selvozo.domain.automation.model.SkipForTodayModel
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.domain.automation.model.TimeWhenModel
import com.selvozo.domain.automation.model.WeekdaysModel
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import com.selvozo.trackingutils.AutomationEvent
import eventbased.UpdateEventBasedRuleUseCase
import eventrules.EventRulesUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.Result
import ruleopen.RuleOpenUseCase
import smartplug.SmartPlugUseCase
import app.automation.timebased.AddTimeBasedRuleUseCase
import app.automation.timebased.DeleteTimeBasedRuleUseCase
import app.automation.timebased.SkipTimeBasedRuleUseCase
import app.automation.timebased.UpdateTimeBasedRuleUseCase
import tracking.AutomationType
import app.tracking.TrackingListener

/**
 * Holds the rule list state and the rule open in the wizard. savedTimeBasedRule and
 * savedEventBasedRules snapshot what was opened, and the open functions clear the other one.
 */
class DraraRixViewModel(
  private val addTimeBasedRuleUseCase: AddTimeBasedRuleUseCase,
  val updateEventBasedRuleUseCase: UpdateEventBasedRuleUseCase,
  private val deleteTimeBasedRuleUseCase: DeleteTimeBasedRuleUseCase,
  private val getDraraRixUseCase: GetDraraRixUseCase,
  private val ruleOpenUseCase: RuleOpenUseCase,
  private val skipTimeBasedRuleUseCase: SkipTimeBasedRuleUseCase,
  private val eventRulesUseCase: EventRulesUseCase,
  private val smartPlugUseCase: SmartPlugUseCase,
  private val updateTimeBasedRuleUseCase: UpdateTimeBasedRuleUseCase,
  private val trackingUtil: TrackingListener,
) : ViewModel() {

  var savedTimeBasedRule: TimeBasedRuleModel? = null
  var savedEventBasedRules: EventBasedRulesUiModel? = null

  /**
   * Buffered so send() in closeWizard rarely suspends. The trySend() calls in the open functions
   * drop the event instead of waiting when the buffer is full.
   */
  val navigationEvents = Channel<NavigationEvent>(Channel.BUFFERED)
  val wizardEvents = Channel<WizardEvent>(Channel.BUFFERED)

  var uiState by mutableStateOf(DraraRixUiState())

  /**
   * Must stay declared after uiState, because createEmptyTimeBasedRule reads uiState.evdaVo
   * during construction.
   */
  val currentRule = MutableStateFlow(createEmptyTimeBasedRule())

  /**
   * ConnectionProblem and Timeout are checked before the general ApiError branch so they keep
   * their own states. Unknown problem types and non-ApiError errors become General.
   */
  fun mapPanelErrorToState(error: PanelError): ErrorState {
    if (error is ApiError.ConnectionProblem) {
      return ErrorState.ConnectionProblem
    }
    if (error is ApiError.Timeout) {
      return ErrorState.Timeout
    }
    if (error is ApiError) {
      return when (error.problemDetailsType) {
        "https://id.vendor.example/problems/automations/panel_is_armed" -> ErrorState.PanelIsArmed
        "https://id.vendor.example/problems/automations/maximum_automation_rules_reached" ->
            ErrorState.MaxRulesReached
        else -> ErrorState.General
      }
    }
    return ErrorState.General
  }

  fun closeWizard(refreshList: Boolean) {
    viewModelScope.launch {
      // Clearing both snapshots ends unsaved-change tracking. This runs when the coroutine starts,
      // not on return.
      savedTimeBasedRule = null
      savedEventBasedRules = null
      wizardEvents.send(WizardEvent.Close(refreshList))
    }
  }

  /**
   * Copies the smart plugs known right now, so a rule built before getDraraRix succeeds has
   * whatever list uiState held then.
   */
  fun createEmptyTimeBasedRule(): TimeBasedRuleModel =
      TimeBasedRuleModel(
          "",
          "",
          StateChangeModel.Undefined to "",
          TimeWhenModel("", WeekdaysModel()),
          ActionModel(ActionTypeModel.Undefined, StateChangeModel.Undefined),
          true,
          false,
          true,
          SkipForTodayModel(false, null, false),
          uiState.evdaVo,
          null,
      )

  fun selectArmingEvent(armingEvent: ArmingEventUiModel, isEdit: Boolean) {
    uiState =
        uiState.copy(
            isEdit = isEdit,
            isOpeningRule = false,
            eventBasedRules = uiState.eventBasedRules.copy(activeEvent = armingEvent),
            operationStatus = getPendingAction(),
        )
    // Taken after activeEvent is set, so hasUnsavedChanges starts out false.
    savedEventBasedRules = uiState.eventBasedRules
  }

  fun getDraraRix() {
    viewModelScope.launch {
      uiState = uiState.copy(isLoading = true)
      uiState =
          when (val result = getDraraRixUseCase()) {
            is Result.Success -> {
              val rules = result.value
              uiState.copy(
                  isAdmin = rules.configuration.isAdmin,
                  supportLevel = rules.configuration.supportLevel,
                  isLoading = false,
                  eventBasedRules =
                      rules.eventBasedRules.mapToPresentationModel(
                          uiState.eventBasedRules.activeEvent, rules.evdaVo),
                  timeBasedRules = rules.timeBasedRules,
                  evdaVo = rules.evdaVo.toImmutableList(),
                  isMaxRulesReached = rules.timeBasedRules.size >= rules.restrictions.maxRules,
                  error = null,
              )
            }
            is Result.Failure ->
                uiState.copy(isLoading = false, error = mapPanelErrorToState(result.error))
          }
    }
  }

  fun hasUnsavedChanges(): Boolean {
    val savedEvent = savedEventBasedRules
    // The event-based snapshot wins when set. With neither snapshot set this returns false.
    return if (savedEvent != null) {
      uiState.eventBasedRules != savedEvent
    } else {
      savedTimeBasedRule != null && currentRule.value != savedTimeBasedRule
    }
  }

  fun onOpeningRule() {
    viewModelScope.launch { uiState = uiState.copy(isOpeningRule = true) }
  }

  fun onSuccessfulPanelDisarm() {
    viewModelScope.launch { setPendingAction(OperationStatus.Success(Operation.PanelDisarm)) }
  }

  fun restoreSavedEventBasedRules() {
    val saved = savedEventBasedRules
    if (saved != null) {
      // Restores the snapshot's rules but clears the active event.
      uiState = uiState.copy(eventBasedRules = saved.copy(activeEvent = null))
    }
  }

  // Only a successful panel disarm is carried over; other successes are dropped.
  fun getPendingAction(): OperationStatus? {
    val status = uiState.operationStatus
    if (status is OperationStatus.Success) {
      return if (status.operation == Operation.PanelDisarm) status else null
    }
    // Failures and null pass through unchanged.
    return status
  }

  fun trackEvent(action: AutomationEvent.AutomationAction, automationType: AutomationType?) {
    // An explicit type wins. Otherwise the type follows whichever snapshot is set, checked
    // time-based first. Time-based rule types other than Alarm and SmartPlug give null.
    val type =
        automationType
            ?: if (savedTimeBasedRule != null) {
              when (currentRule.value.ruleType) {
                AutomationRuleType.Alarm -> AutomationType.ScheduledArmingAutomation
                AutomationRuleType.SmartPlug -> AutomationType.ScheduledSmartPlugAutomation
                else -> null
              }
            } else if (savedEventBasedRules != null) {
              AutomationType.AlarmSystemSmartPlugAutomation
            } else {
              null
            }
    // Only event-based tracking carries the active event as trigger.
    val trigger =
        if (type == AutomationType.AlarmSystemSmartPlugAutomation) {
          uiState.eventBasedRules.activeEvent?.toTriggerParam()
        } else {
          null
        }
    trackingUtil.track(AutomationEvent(action, type, trigger))
  }

  fun setPendingAction(status: OperationStatus?) {
    uiState = uiState.copy(isLoading = false, operationStatus = status)
  }
}
