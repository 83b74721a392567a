/*
 * Coordinates the list and detail screens for time-based automation rules. UI callbacks first pass
 * through checkPanelStatusBeforeContinue, which runs executeAction only when the panel reports
 * disarmed; otherwise it emits a PanelIsArmed state carrying the pending operation. Screen state
 * lives in _uiState. The rule being edited lives in selectedRuleState, and automationRule is a
 * snapshot taken when a rule is opened; comparing the two detects unsaved edits. Navigation goes
 * out over two buffered channels, and the delete, update, skip, refresh, back-home and disarm work
 * is handed to helper objects that receive this view model and read or update its shared state.
 */
package app.automation.rules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.automation.model.ActionModel
import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.domain.automation.model.AutomationRuleType
import com.selvozo.domain.automation.model.SkipForTodayModel
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.domain.automation.model.TimeWhenModel
import com.selvozo.domain.automation.model.WeekdaysModel
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import com.selvozo.trackingutils.AutomationEvent
import com.selvozo.trackingutils.AutomationEvent.AutomationAction
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.domain.core.MiniAppTracker
import automation.rules.AutomationTipsUseCase
import app.panel.check.PanelUseCases
import drararix.GetDraraRixUseCase
import result.Result as Outcome
import com.selvozo.trackingutils.RuleType
import app.tracking.TrackingListener
import app.automation.timebased.AddTimeBasedRuleUseCase
import app.automation.timebased.DeleteTimeBasedRuleUseCase
import app.automation.timebased.SkipTimeBasedRuleUseCase
import app.automation.timebased.UpdateTimeBasedRuleUseCase

class DraraRixViewModel(
    private val addRuleUseCase: AddTimeBasedRuleUseCase,
    private val panelArmRepository: PanelUseCases,
    private val deleteRuleUseCase: DeleteTimeBasedRuleUseCase,
    private val ruleRepository: GetDraraRixUseCase,
    private val ruleCache: MiniAppTracker,
    private val connectivityChecker: AutomationTipsUseCase,
    private val skipRuleUseCase: SkipTimeBasedRuleUseCase,
    private val analyticsTracker: TrackingListener,
    private val updateRuleUseCase: UpdateTimeBasedRuleUseCase,
    private val trackingUtil: TrackingListener
) : ViewModel() {

    /**
     * Starts on the home screen with isLoading true. It is internal so the helper operations built
     * with this view model can update it.
     */
    internal val _uiState: MutableStateFlow<DraraRixUiState> =
        MutableStateFlow(DraraRixUiState(ActiveScreen.ActiveScreenHome, isLoading = true))
    val uiStateFlow: StateFlow<DraraRixUiState> = _uiState.asStateFlow()

    /**
     * Buffered, so send suspends only when the buffer is full. Each event goes to a single
     * collector.
     */
    val navigationEvents = Channel<NavigationEvent>(Channel.BUFFERED)

    /**
     * Carries the confirmation dialogs and the return to the rules list, separately from the
     * screen-opening events above.
     */
    val navEvent = Channel<ConfirmationNavigation>(Channel.BUFFERED)

    /**
     * Has no replay, so a state emitted while nothing collects is lost. The two extra slots let
     * emit return without waiting on a slow collector. As LiveData, it is collected only while it
     * has an active observer.
     */
    private val _errorFlow =
        MutableSharedFlow<DisarmState>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.SUSPEND)
    val errorFlow = _errorFlow.asLiveData()

    /**
     * Compared with automationRule using `!=` to decide whether leaving the details screen needs a
     * discard confirmation.
     */
    val selectedRuleState: MutableStateFlow<TimeBasedRuleModel> = MutableStateFlow(createDefaultRule())
    var automationRule: TimeBasedRuleModel? = null

    /**
     * Builds a blank rule for the add flow and the initial selection. The action and the paired
     * state both use StateChangeModel.Undefined, and the id and name strings are empty.
     */
    private fun createDefaultRule(): TimeBasedRuleModel {
        val stateChange = StateChangeModel.Undefined
        return TimeBasedRuleModel(
            "",
            "",
            stateChange to "",
            TimeWhenModel("", WeekdaysModel()),
            ActionModel(ActionTypeModel.ArmStateChange, stateChange),
            true,
            false,
            true,
            SkipForTodayModel(false, null, false),
            ruleType = AutomationRuleType.Alarm,
        )
    }

    /**
     * Only a Success whose value is true runs the operation. A false value emits the operation
     * inside PanelIsArmed so it can be resumed after a disarm. A Failure runs nothing and records
     * PanelStatusUnknown as the outcome.
     */
    fun checkPanelStatusBeforeContinue(action: RuleEditOperation) {
        viewModelScope.launch {
            when (val status = panelArmRepository.checkExpected(PanelArmStatusModel.Disarmed)) {
                is Outcome.Success -> {
                    val isDisarmState = status.value
                    if (isDisarmState) {
                        executeAction(action)
                    } else {
                        // Panel is armed: ask the user to disarm before continuing
                        _errorFlow.emit(DisarmState.PanelIsArmed(action))
                    }
                }
                is Outcome.Failure -> _uiState.update {
                    it.copy(operationStatus = DisarmResult.Failed(DisarmError.PanelStatusUnknown))
                }
            }
        }
    }

    /**
     * The send is launched while the state update runs at once, so the state shows the home screen
     * before the collector receives the event.
     */
    private fun navigateBackToRulesList() {
        viewModelScope.launch {
            navEvent.send(ConfirmationNavigation.ToRulesListScreen)
        }
        _uiState.update { it.copy(activeScreen = ActiveScreen.ActiveScreenHome) }
    }

    /**
     * Back behaviour depends on the active screen. From the details screen, unsaved edits open a
     * discard dialog first; otherwise the back action is tracked as edit or add, and the list is
     * shown.
     */
    fun onAppBarBackEvent() {
        viewModelScope.launch {
            when (_uiState.value.activeScreen) {
                ActiveScreen.RulesList -> _uiState.update { it.copy(activeScreen = ActiveScreen.RuleDetails) }
                ActiveScreen.RuleDetails -> {
                    // For example, if a rule is opened and its time changed, the two values differ
                    // and the dialog is shown. If the rule is left untouched, they are equal and
                    // the screen goes straight back.
                    if (selectedRuleState.value != automationRule) {
                        navEvent.send(ConfirmationNavigation.ToDiscardChangesConfirmationDialog)
                    } else {
                        if (_uiState.value.isEdit) {
                            trackEvent(AutomationAction.EditBack)
                        } else {
                            trackEvent(AutomationAction.AddBack)
                        }
                        navigateBackToRulesList()
                    }
                }
                ActiveScreen.ActiveScreenHome -> viewModelScope.launch { NavigateBackToHome(this@DraraRixViewModel)() }
            }
        }
    }

    fun handleAction(event: DraraRixAction) {
        when (event) {
            is DraraRixAction.DisarmPanelClickedYes -> viewModelScope.launch { DisarmPanelParameters(this@DraraRixViewModel, event.operation)() }
            DraraRixAction.DisarmPanelClickedNo -> viewModelScope.launch { }
            // Discarding does not reset selectedRuleState. The edits stay there until
            // openRuleDetails next overwrites both values.
            DraraRixAction.DiscardChangesClickedYes -> {
                if (_uiState.value.isEdit) {
                    trackEvent(AutomationAction.EditCancel)
                } else {
                    trackEvent(AutomationAction.AddCancel)
                }
                navigateBackToRulesList()
            }
            // A delete confirmation still has to pass the disarm check before DeleteRule runs.
            DraraRixAction.DeleteRuleConfirmationClickedYes -> checkPanelStatusBeforeContinue(RuleEditOperation.Delete)
        }
    }

    /**
     * Opening a rule or the add screen is gated by the disarm check. Skip and refresh go straight
     * to their helpers without it.
     */
    fun onRuleItemEvent(event: RuleListAction) {
        when (event) {
            is RuleListAction.RuleClicked -> {
                checkPanelStatusBeforeContinue(RuleEditOperation.OpenEdit(event.item))
            }
            is RuleListAction.SkipForTodayClicked -> {
                viewModelScope.launch { SkipRule(this@DraraRixViewModel, skipRuleUseCase, event.item)() }
            }
            RuleListAction.OpenAddRuleClicked -> {
                checkPanelStatusBeforeContinue(RuleEditOperation.OpenAdd)
            }
            RuleListAction.RefreshList -> {
                viewModelScope.launch { GetRules(this@DraraRixViewModel, ruleRepository)() }
            }
        }
    }

    /**
     * Only operationStatus is cleared; errorStatus keeps its value.
     */
    fun clearError() {
        _uiState.update { it.copy(operationStatus = null) }
    }

    /**
     * Each save or open is tracked before it starts. Delete and update run through helpers that
     * read the shared selection rather than taking a rule.
     */
    fun executeAction(msg: RuleEditOperation) {
        when (msg) {
            RuleEditOperation.DisarmPanel -> Unit
            is RuleEditOperation.OpenEdit -> {
                trackEvent(AutomationAction.Edit)
                // isEdit true makes a later save go through Update and marks back and cancel
                // events as edit events.
                openRuleDetails(msg.item, NavigationEvent.ToEditRuleScreen, true)
            }
            RuleEditOperation.OpenAdd -> {
                trackEvent(AutomationAction.Add)
                val newRule = createDefaultRule()
                openRuleDetails(newRule, NavigationEvent.ToAddRuleScreen, false)
            }
            RuleEditOperation.Skip -> Unit
            RuleEditOperation.Delete -> {
                trackEvent(AutomationAction.Delete)
                viewModelScope.launch { DeleteRule(this@DraraRixViewModel, deleteRuleUseCase)() }
            }
            RuleEditOperation.Update -> {
                trackEvent(AutomationAction.EditSave)
                viewModelScope.launch { UpdateRule(this@DraraRixViewModel, updateRuleUseCase)() }
            }
            RuleEditOperation.Add -> {
                trackEvent(AutomationAction.AddSave)
                addRule()
            }
        }
    }

    /**
     * The snapshot and the selection are set before the navigation event is sent, so the details
     * screen sees the rule it was opened for. Both start equal, so hasRuleDataBeenEdited is false
     * until a change is made.
     */
    private fun openRuleDetails(rule: TimeBasedRuleModel, navigationEvent: NavigationEvent, isEdit: Boolean) {
        viewModelScope.launch {
            automationRule = rule
            selectedRuleState.value = rule
            _uiState.update { it.copy(activeScreen = ActiveScreen.RuleDetails, isEdit = isEdit) }
            navigationEvents.send(navigationEvent)
        }
    }

    private fun addRule() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // Sends whatever the details screen has put in selectedRuleState.
            when (val result = addRuleUseCase(AddTimeBasedRuleUseCase.Params(selectedRuleState.value))) {
                is Outcome.Success -> {
                    val addedRule = result.value
                    // The selection is replaced by the rule the use case returned, not the one
                    // that was sent.
                    selectedRuleState.update { addedRule }
                    _uiState.update {
                        it.copy(
                            activeScreen = ActiveScreen.ActiveScreenHome,
                            isLoading = false,
                            operationStatus = DisarmResult.Success(RuleEditOperation.Add),
                            // The new rule goes first, the others follow sorted by id
                            rules = listOf(addedRule) + it.rules.sortedBy { rule -> rule.id },
                        )
                    }
                    // trySend does not suspend; if the channel buffer is full, the tips event is
                    // dropped.
                    if (connectivityChecker.isEnabled()) {
                        navigationEvents.trySend(NavigationEvent.ToNotificationTips)
                    }
                }
                is Outcome.Failure -> _uiState.update {
                    // On failure, activeScreen is left unchanged, so the user stays on the details
                    // screen with the mapped error.
                    it.copy(isLoading = false, operationStatus = DisarmResult.Failed(toErrorStatus(result.error)))
                }
            }
        }
    }

    /**
     * Branches are tried in order: the connection and timeout cases come first, then any other
     * ApiError is matched on its problemDetailsType string. Every unmatched value, including a
     * PanelError that is not an ApiError, falls back to GenericFailure.
     */
    internal fun toErrorStatus(apiError: PanelError): DisarmError {
        return when (apiError) {
            is ApiError.ConnectionProblem -> DisarmError.NoInternet
            is ApiError.Timeout -> DisarmError.SystemsNotResponding
            is ApiError -> when (apiError.problemDetailsType) {
                "https://id.sectoralarm.cloud/problems/automations/panel_is_armed" -> DisarmError.PanelIsArmed
                "https://id.sectoralarm.cloud/problems/automations/maximum_automation_rules_reached" ->
                    DisarmError.MaximumArmRulesReached
                else -> DisarmError.GenericFailure
            }
            else -> DisarmError.GenericFailure
        }
    }

    private fun trackEvent(action: AutomationAction) {
        // Every tracked action is tagged with the ScheduledArmingAutomation rule type.
        val automationEvent = AutomationEvent(action, RuleType.ScheduledArmingAutomation)
        trackingUtil.onError(automationEvent)
    }

    // What a rule's screen (v1 AutomationRuleDetailsFragment, opened from the list by
    // action_navigateTo_Add/EditAutomationRuleV1) calls on this view model, written from those calls.

    /** The confirmation events that the rule's screen collects (NavigationEventsCollector). */
    val screenEvents: Channel<ConfirmationNavigation> get() = navEvent

    /** The app bar's save item: adds the new rule or saves the edits, once the panel is found disarmed. */
    fun onAppBarActionEvent() =
        checkPanelStatusBeforeContinue(if (_uiState.value.isEdit) RuleEditOperation.Update else RuleEditOperation.Add)

    /** The open rule's edits; the delete button asks for a confirmation first. */
    fun onRuleDetailsEvent(action: RuleEditAction) = editOpenRule(action)

    /** Whether the open rule differs from the one that was opened. */
    fun hasRuleDataBeenEdited(): Boolean = selectedRuleState.value != automationRule

    /** A shown outcome is cleared, so that it is shown once. */
    fun onSnackbarShown() = clearError()

    // The disarm that an operation asks for on an armed panel (DisarmPanelParameters, StateHandler kind 6).

    /** The panel checks, whose status source also gives the panel's code length. */
    internal val panelChecks: PanelUseCases get() = panelArmRepository

    /** Hands a disarm state to the rule screens, which observe errorFlow. */
    internal suspend fun emitDisarmState(state: DisarmState) = _errorFlow.emit(state)
}
