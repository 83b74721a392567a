/*
 * Holds the automation rules screen state and drives the wizard for both time-based and
 * arming-event rules. uiState is Compose state that is replaced by a copy on every change, and
 * currentRule holds the time-based rule being edited. The two saved fields keep snapshots taken
 * when a rule is opened, so hasUnsavedChanges and trackEvent can tell which kind of rule is open
 * and whether it changed. Longer work is launched in viewModelScope, often into same-package
 * extension functions that update these same fields. Navigation and wizard closing go out through
 * buffered channels.
 */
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
import com.selvozo.crow.home.products.automation.v2.model.EvdaVoActionsUiModel
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel
import com.selvozo.crow.home.products.automation.v2.model.setAllActionsToDoNothing
import kotlinx.coroutines.flow.update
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
import automation.rules.addTimeBasedRule as addTimeBasedRuleSuspend
import app.automation.timebased.AddTimeBasedRuleUseCase
import app.automation.timebased.DeleteTimeBasedRuleUseCase
import app.automation.timebased.SkipTimeBasedRuleUseCase
import app.automation.timebased.UpdateTimeBasedRuleUseCase
import com.selvozo.trackingutils.RuleType as AutomationType
import app.tracking.TrackingListener

class DraraRixViewModel(
  val addTimeBasedRuleUseCase: AddTimeBasedRuleUseCase,
  val updateEventBasedRuleUseCase: UpdateEventBasedRuleUseCase,
  val deleteTimeBasedRuleUseCase: DeleteTimeBasedRuleUseCase,
  private val getDraraRixUseCase: GetDraraRixUseCase,
  val skipTimeBasedRuleUseCase: SkipTimeBasedRuleUseCase,
  val eventRulesUseCase: EventRulesUseCase,
  val updateTimeBasedRuleUseCase: UpdateTimeBasedRuleUseCase,
  private val trackingUtil: TrackingListener,
  val panelStatusUseCase: AutomationTipsUseCase,
) : ViewModel() {

  /**
   * Snapshot of the time-based rule as it was opened. It is non-null only while such a rule is
   * open and is compared with currentRule to detect edits.
   */
  var savedTimeBasedRule: TimeBasedRuleModel? = null
  /**
   * Snapshot of the event rules as they were opened. When it is non-null, it takes precedence over
   * the time-based snapshot in change detection and tracking.
   */
  var savedEventBasedRules: EventBasedRulesUiModel? = null

  /**
   * Buffered, so a send waits only when the buffer is full, and a trySend fails instead of
   * waiting.
   */
  val navigationEvents = Channel<RuleScreenNavigation>(Channel.BUFFERED)
  val wizardEvents = Channel<WizardEvent>(Channel.BUFFERED)

  /**
   * Compose state: each assignment notifies readers. Every change in this class assigns a new copy
   * rather than mutating the value.
   */
  var uiState by mutableStateOf(DraraRixUiState())

  /**
   * Must stay declared after uiState, because createEmptyTimeBasedRule reads uiState.evdaVo
   * during construction.
   */
  val currentRule = MutableStateFlow(createEmptyTimeBasedRule())

  // The name the rule screens and edit actions read the open rule by.
  val ruleState get() = currentRule

  /**
   * The var uiState already yields a JVM setter named setUiState with this signature, so this
   * function needs another JVM name to compile.
   */
  @JvmName("replaceUiState")
  fun setUiState(state: DraraRixUiState) {
    uiState = state
  }

  /**
   * Connection and timeout errors are tested before the general ApiError match. An ApiError is
   * then sorted by its problem-details type: the armed-panel and rule-limit types get their own
   * errors. Any other type, and any error that is not an ApiError, becomes GenericFailure.
   */
  fun mapPanelErrorToState(error: PanelError): RuleError {
    if (error is ApiError.ConnectionProblem) {
      return RuleError.NoInternet
    }
    if (error is ApiError.Timeout) {
      return RuleError.SystemsNotResponding
    }
    if (error is ApiError) {
      return when (error.problemDetailsType) {
        "https://id.vendor.example/problems/automations/panel_is_armed" -> RuleError.PanelIsArmed
        "https://id.vendor.example/problems/automations/maximum_automation_rules_reached" ->
            RuleError.MaximumArmRulesReached
        else -> RuleError.GenericFailure
      }
    }
    return RuleError.GenericFailure
  }

  /**
   * Clears both snapshots before telling the wizard to close, so hasUnsavedChanges is false
   * afterwards. It is launched because send on the channel is a suspending call.
   */
  fun closeWizard(refreshList: Boolean) {
    viewModelScope.launch {
      savedTimeBasedRule = null
      savedEventBasedRules = null
      wizardEvents.send(WizardEvent.CloseWizard(refreshList))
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

  /**
   * Makes armingEvent active and keeps only a pending disarm success as the status. It then
   * snapshots the resulting event rules, so hasUnsavedChanges starts out false. The time-based
   * snapshot is cleared so that change detection and tracking treat an event rule as open.
   */
  fun updateActiveEvent(armingEvent: ArmingEventUiModel, isEdit: Boolean) {
    uiState =
        uiState.copy(
            isEdit = isEdit,
            isOpeningRule = false,
            eventBasedRules = uiState.eventBasedRules.copy(activeEvent = armingEvent),
            operationStatus = getPendingAction(),
        )
    savedEventBasedRules = uiState.eventBasedRules
    savedTimeBasedRule = null
  }

  /**
   * The current active event is passed into the mapping, so an event open in the wizard stays
   * active after a reload. maxRulesReached compares only the time-based rules with the limit: 10
   * rules with a maximum of 10 gives true, and 9 gives false. A failure keeps the earlier rules
   * and sets only the error.
   */
  fun getDraraRix() {
    viewModelScope.launch {
      uiState = uiState.copy(isLoading = true)
      uiState =
          when (val result = getDraraRixUseCase.run { invoke() }) {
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
                  maxRulesReached = rules.timeBasedRules.size >= rules.restrictions.maxRules,
                  errorStatus = null,
              )
            }
            is Result.Failure ->
                uiState.copy(isLoading = false, errorStatus = mapPanelErrorToState(result.error as PanelError))
          }
    }
  }

  /**
   * With an event snapshot, the whole event rules state is compared. Otherwise a time-based rule
   * counts as changed only if one was opened: opening a time rule and renaming it makes
   * currentRule differ from the snapshot, which gives true. With neither snapshot set, the result
   * is false.
   */
  fun hasUnsavedChanges(): Boolean {
    val savedEvent = savedEventBasedRules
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
    viewModelScope.launch { setPendingAction(OperationStatus.Success(Operation.DisarmPanel)) }
  }

  /** Before the check-panel dialog: no spinner under it. */
  fun hideLoading() {
    uiState = uiState.copy(isLoading = false)
  }

  /** The check-panel dialog is gone, confirmed or not: the rule is no longer being opened. */
  fun onDialogClosed() {
    uiState = uiState.copy(isOpeningRule = false)
  }

  /** Clears the last operation and error before a new check-panel round. */
  fun resetState() {
    uiState = uiState.copy(isLoading = false, errorStatus = null, operationStatus = null)
  }

  fun restoreSavedEventBasedRules() {
    val saved = savedEventBasedRules
    if (saved != null) {
      uiState = uiState.copy(eventBasedRules = saved.copy(activeEvent = null))
    }
  }

  // Only a successful panel disarm is carried over; other successes are dropped.
  fun getPendingAction(): OperationStatus? {
    val status = uiState.operationStatus
    if (status is OperationStatus.Success) {
      return if (status.operation == Operation.DisarmPanel) status else null
    }
    // Failed and null statuses pass through unchanged, so an error status survives opening a rule.
    return status
  }

  /**
   * An explicit automationType wins. Otherwise the open snapshot decides: a time-based rule maps
   * its ruleType (Alarm or SmartPlug; any other type gives null), and an event rule maps to the
   * alarm-system smart plug type. Only that event type carries a trigger, built from the active
   * event. For example, a saved SmartPlug time rule reports ScheduledSmartPlugAutomation with no
   * trigger.
   */
  fun trackEvent(action: AutomationEvent.AutomationAction, automationType: AutomationType?) {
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
    val trigger =
        if (type == AutomationType.AlarmSystemSmartPlugAutomation) {
          uiState.eventBasedRules.activeEvent?.toTriggerParam()
        } else {
          null
        }
    trackingUtil.onError(AutomationEvent(action, type, trigger))
  }

  /**
   * Every status update also clears the loading flag, which ends the spinner started by the save
   * and delete paths.
   */
  fun setPendingAction(status: OperationStatus?) {
    uiState = uiState.copy(isLoading = false, operationStatus = status)
  }

  fun hasRuleDataBeenEdited(): Boolean = hasUnsavedChanges()

  fun hideDiscardChangesDialog() {
    uiState = uiState.copy(showDiscardChangesConfirmationDialog = false)
  }

  /** Leaves the wizard without saving; tracked as a cancel of the edit or the add. */
  fun discardChanges() {
    hideDiscardChangesDialog()
    // isEdit decides between the edit-cancel and add-cancel actions. Tracking runs here, before
    // closeWizard clears the snapshots that trackEvent reads to find the rule type.
    trackEvent(
        if (uiState.isEdit) AutomationEvent.AutomationAction.EditCancel
        else AutomationEvent.AutomationAction.AddCancel,
        null,
    )
    closeWizard(false)
  }

  /** The snackbar of the last operation has been shown; the status it showed is replaced. */
  fun showSnackbar(status: OperationStatus?) {
    uiState = uiState.copy(operationStatus = status)
  }

  fun onAddActionClick() {
    trackEvent(AutomationEvent.AutomationAction.AddAction, null)
  }

  /**
   * Moves the active event's rules to the newly chosen event; the previously active event keeps
   * its plugs with every action set to do nothing.
   */
  fun onArmingEventSwitch(event: ArmingEventUiModel) {
    val active = uiState.eventBasedRules.activeEvent
    if (active != null && active != event) {
      // Read while the old event is still active. In the map addition, the two new entries replace
      // any existing ones for those keys. Switching to the event that is already active changes
      // nothing.
      val rules = uiState.eventBasedRules.getArmingEventRules()
      uiState =
          uiState.copy(
              eventBasedRules =
                  uiState.eventBasedRules.copy(
                      activeEvent = event,
                      rulesByEvent =
                          uiState.eventBasedRules.rulesByEvent +
                              mapOf(event to rules, active to setAllActionsToDoNothing(rules)),
                  ))
    }
  }

  fun onSmartPlugActionSelection(selection: SmartPlugActionUiModel) {
    // Without an active event, the selection is ignored. Only the plug with the matching id gets
    // the new action, and the rebuilt list replaces the active event's entry.
    val active = uiState.eventBasedRules.activeEvent ?: return
    val actions =
        uiState.eventBasedRules.getArmingEventRules().actions.map {
          if (it.smartPlugId == selection.smartPlugId) it.copy(action = selection.action) else it
        }
    uiState =
        uiState.copy(
            eventBasedRules =
                uiState.eventBasedRules.copy(
                    rulesByEvent =
                        uiState.eventBasedRules.rulesByEvent + (active to EvdaVoActionsUiModel(actions))))
  }

  fun onConfirmAddActionWhenTriggerIsInUse() {
    trackEvent(AutomationEvent.AutomationAction.AddActionsPopUpConfirm, null)
    // Both answers only track and close the dialog. onExistingAlarmEventClick has already made the
    // event active in edit mode.
    uiState = uiState.copy(showAddActionsConfirmationDialog = false)
  }

  fun onCancelAddActionWhenTriggerIsInUse() {
    trackEvent(AutomationEvent.AutomationAction.AddActionsPopUpCancel, null)
    uiState = uiState.copy(showAddActionsConfirmationDialog = false)
  }

  /** An event without rules opens as a new rule. */
  fun onEmptyAlarmEventClick(event: ArmingEventUiModel) {
    updateActiveEvent(event, false)
  }

  /** An event that already has rules opens for editing, behind the add-actions confirmation. */
  fun onExistingAlarmEventClick(event: ArmingEventUiModel) {
    updateActiveEvent(event, true)
    uiState = uiState.copy(showAddActionsConfirmationDialog = true)
  }

  /** Clears the time-based rule's action and deselects every plug. */
  fun resetActionBeforeNavigateUp() {
    currentRule.update { model ->
      model.copy(
          action = ActionModel(ActionTypeModel.Undefined, StateChangeModel.Undefined),
          evdaVo = model.evdaVo.map { it.copy(isSelected = false) },
      )
    }
  }

  /**
   * Event-based counterpart of resetActionBeforeNavigateUp: it returns to the snapshot taken on
   * opening, with no event active.
   */
  fun resetEvdaVoBeforeNavigateUp() {
    restoreSavedEventBasedRules()
  }

  /** Input is dropped while an operation is loading. */
  fun editEventBasedRuleEvent(event: RuleDeleteEvent) {
    if (!uiState.isLoading) {
      when (event) {
        RuleDeleteEvent.DeleteRuleClicked -> uiState = uiState.copy(showDeleteConfirmationDialog = true)
      }
    }
  }

  /** Input is dropped while an operation is loading. */
  fun editTimeBasedRuleEvent(action: RuleEditAction) {
    if (uiState.isLoading) return
    // Field edits run the matching update action in a new coroutine and are given its scope. Plug
    // selection changes are applied to currentRule directly through an atomic update.
    when (action) {
      is RuleEditAction.EditRuleTime ->
          viewModelScope.launch { AutomationTimeUpdateAction(this@DraraRixViewModel, action.time)(this) }
      is RuleEditAction.EditRuleWeekdays ->
          viewModelScope.launch { AutomationWeekdaysUpdateAction(this@DraraRixViewModel, action.weekdays)(this) }
      is RuleEditAction.EditRuleActionType ->
          viewModelScope.launch { AutomationActionTypeUpdateAction(action.actionType, this@DraraRixViewModel)(this) }
      is RuleEditAction.EditRuleActionState ->
          viewModelScope.launch { AutomationStateChangeUpdateAction(this@DraraRixViewModel, action.state)(this) }
      is RuleEditAction.EditRuleName ->
          viewModelScope.launch { AutomationNameUpdateAction(this@DraraRixViewModel, action.name)(this) }
      is RuleEditAction.SmartPlugSelected ->
          currentRule.update { model ->
            model.copy(
                evdaVo =
                    model.evdaVo.map {
                      // Only the plug with the same id takes the selection state that came with
                      // the action.
                      if (it.id == action.item.id) it.copy(isSelected = action.item.isSelected) else it
                    })
          }
      // With every plug selected, all are deselected; otherwise all become selected.
      RuleEditAction.SelectAllEvdaVo ->
          currentRule.update { model ->
            val allSelected = model.evdaVo.all { it.isSelected }
            // With three plugs of which two are selected, allSelected is false, so all three
            // become selected. A second call then deselects all three.
            model.copy(evdaVo = model.evdaVo.map { it.copy(isSelected = !allSelected) })
          }
      RuleEditAction.DeleteRuleClicked -> uiState = uiState.copy(showDeleteConfirmationDialog = true)
      is RuleEditAction.NoOpRuleEdit -> Unit
    }
  }

  /** Opens a new time-based rule, built before launching. */
  fun onTriggerByTimeClick() {
    val rule = createEmptyTimeBasedRule()
    // Opened with no navigation target and with isEdit false. The snapshot taken there keeps
    // hasUnsavedChanges false until the user edits.
    viewModelScope.launch { configureOpenTimeBasedRuleSettingsStatus(rule, false, null) }
  }

  fun addTimeBasedRule() {
    viewModelScope.launch { addTimeBasedRuleSuspend() }
  }

  fun updateTimeBasedRule() {
    viewModelScope.launch { runSaveTimeBasedRule(this@DraraRixViewModel) }
  }

  fun deleteTimeBasedRule() {
    viewModelScope.launch { DeleteTimeBasedRuleAction(this@DraraRixViewModel)(this) }
  }

  /** Saves the active event's rules, only when an event is active and it has actions. */
  fun updateEventBasedRules() {
    val active = uiState.eventBasedRules.activeEvent ?: return
    val rules = uiState.eventBasedRules.getArmingEventRules()
    if (rules.actions.isNotEmpty()) {
      // Loading is set before launching, so edit input is dropped until the save completes.
      uiState = uiState.copy(isLoading = true, errorStatus = null)
      viewModelScope.launch { runUpdateEventBasedRules(this@DraraRixViewModel, active, rules) }
    }
  }

  fun deleteEventBasedRule() {
    val active = uiState.eventBasedRules.activeEvent ?: return
    val rules = uiState.eventBasedRules.getArmingEventRules()
    // The confirmation dialog closes and loading starts before launching. The suspend extension of
    // the same name, chosen by its parameters, sends the delete.
    uiState = uiState.copy(isLoading = true, showDeleteConfirmationDialog = false)
    viewModelScope.launch { deleteEventBasedRule(active, rules) }
  }
}
