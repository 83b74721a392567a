/*
 * Shows the automation rule wizard in a dialog fragment whose content is a Compose screen, backed
 * by a view model scoped to the automation_rules navigation graph. On view creation it starts
 * collecting the view model's wizard events, so a close request publishes a fragment result and
 * dismisses the dialog. The optional rule_type argument picks the wizard's start destination.
 * CommonActions, EventBasedRuleActions and TimeBasedRuleActions route UI actions to view-model
 * methods. Time-based add, update and delete, and event-based delete, first pass through a
 * panel-state confirmation dialog. onCreateDialog adapts the window to the keyboard depending on
 * API level, and getTheme supplies the dialog style.
 */
package app.automation.observer

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.automation.arming.AutomationWizardScreen
import app.automation3.AutomationDestination
import app.localstore.RealTranslationService
import theme.JupiterTheme
import app.panelstate.showCheckPanelStateDialog
import app.media.matchParentHeight
import automation.rules.DraraRixViewModel
import automation.rules.WizardEvent
import com.selvozo.crow.R
import com.selvozo.domain.automation.model.AutomationSupportLevel
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.trackingutils.AutomationEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.StringProvider

class RuleDialogFragment : HiltBaseFragment() {

    /**
     * Filled in by Hilt field injection; reading it before injection throws
     * UninitializedPropertyAccessException, so it is only read while composing content.
     */
    @Inject
    lateinit var translationService: RealTranslationService
    /**
     * Shared with every other destination in the automation_rules navigation graph, so wizard
     * state survives moving between them; that graph must be on the back stack when this is first
     * read.
     */
    val viewModel: DraraRixViewModel by hiltNavGraphViewModels(R.id.automation_rules)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Collection runs only while the fragment is at least STARTED, is cancelled on stop and
        // restarts on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // receiveAsFlow consumes events from the channel rather than replaying them, so
                // each CloseWizard is handled once even when this collector restarts.
                viewModel.wizardEvents.receiveAsFlow().collect { event ->
                    when (event) {
                        is WizardEvent.CloseWizard ->
                            Bundle().apply {
                                // Stores event.refreshList under refresh_rules_list so whoever
                                // listens for the result key can read it.
                                putBoolean(
                                    "refresh_rules_list",
                                    event.refreshList
                                )
                            }.also {
                                // Publishes the bundle under automation-rule-dialog-key through
                                // the parent fragment manager while the fragment is still
                                // attached, and only then dismisses the dialog.
                                setFragmentResult(
                                    "automation-rule-dialog-key",
                                    it
                                )
                            }.run {
                                dismiss()
                            }
                    }
                }
            }
        }
        matchParentHeight()
        // Both a missing bundle and a missing rule_type entry yield null, which makes the start
        // destination depend on the support level below.
        val ruleType = arguments?.getParcelable<RuleTrigger>("rule_type")

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle,
            // rather than to the view detaching from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                JupiterTheme(translationService) {
                    // Collects rule state only while the lifecycle is at least STARTED, and
                    // recomposes the screen when it changes.
                    val ruleState = viewModel.ruleState.collectAsStateWithLifecycle()
                    // For example, with no argument and a support level other than
                    // EVENT_BASED_RULES, the wizard opens on time selection; with an
                    // EventBasedTrigger argument it opens on the event-based overview.
                    val startDestination = when (ruleType) {
                        null -> {
                            if (viewModel.uiState.supportLevel == AutomationSupportLevel.EVENT_BASED_RULES)
                                AutomationDestination.NewAutomation
                            else
                                AutomationDestination.ActionDestination.TimeSelection
                        }

                        RuleTrigger.EventBasedTrigger -> AutomationDestination.EventBasedDestination.Overview
                        AlarmTrigger -> AutomationDestination.ActionDestination.AlarmDestination.Overview
                        SmartPlugTrigger -> AutomationDestination.ActionDestination.EvdaVoActionDestination.Overview
                    }
                    // Remembered across recompositions, so the wizard's back stack is not rebuilt
                    // each time the content recomposes.
                    val navController = rememberNavController()
                    // Null until the controller has a back stack entry; the screen receives it as
                    // the current route.
                    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route

                    val actions = CommonActions(
                        hasRuleDataBeenEdited = viewModel::hasRuleDataBeenEdited,
                        onCloseWizard = {
                            if (viewModel.hasRuleDataBeenEdited()) {
                                // With pending edits the wizard stays open; copy keeps every other
                                // uiState field and only turns on the discard dialog flag.
                                viewModel.uiState = viewModel.uiState.copy(showDiscardChangesConfirmationDialog = true)
                            } else {
                                // Analytics separates backing out of editing an existing rule from
                                // backing out of adding a new one; both events are sent with a
                                // null second argument.
                                if (viewModel.uiState.isEdit) {
                                    viewModel.trackEvent(
                                        AutomationEvent.AutomationAction.EditBack,
                                        null
                                    )
                                } else {
                                    viewModel.trackEvent(
                                        AutomationEvent.AutomationAction.AddBack,
                                        null
                                    )
                                }
                                // Reached only when nothing was edited, and in that case false is
                                // passed whichever event was tracked.
                                viewModel.closeWizard(false)
                            }
                        },
                        onDiscardChanges = viewModel::discardChanges,
                        onHideDeleteConfirmationDialog = {
                            viewModel.uiState = viewModel.uiState.copy(showDeleteConfirmationDialog = false)
                        },
                        onHideDiscardChangesDialog = viewModel::hideDiscardChangesDialog,
                        onSnackbarShow = { viewModel.showSnackbar(null) },
                    )
                    // Reads strings into a local that the delete lambda closes over for its
                    // confirmation dialog texts.
                    val eventBasedStrings = strings
                    val eventBasedRuleActions = EventBasedRuleActions(
                        onAddActionClick = viewModel::onAddActionClick,
                        onArmingEventSwitch = viewModel::onArmingEventSwitch,
                        onConfirmAddActionWhenTriggerIsInUse = viewModel::onConfirmAddActionWhenTriggerIsInUse,
                        onCancelAddActionDialog = viewModel::onCancelAddActionWhenTriggerIsInUse,
                        onDeleteRule = {
                            showConfirmationDialog(eventBasedStrings) { confirm ->
                                if (confirm) {
                                    // Runs only when the dialog reports true; declining leaves the
                                    // rule untouched.
                                    viewModel.deleteEventBasedRule()
                                }
                            }
                        },
                        onEditRuleEvent = viewModel::editEventBasedRuleEvent,
                        onEmptyAlarmEventClick = viewModel::onEmptyAlarmEventClick,
                        onExistingAlarmEventClick = viewModel::onExistingAlarmEventClick,
                        onResetEvdaVo = viewModel::resetEvdaVoBeforeNavigateUp,
                        onSaveEventBasedRules = viewModel::updateEventBasedRules,
                        onSmartPlugActionSelection = viewModel::onSmartPlugActionSelection,
                    )
                    // All three time-based callbacks below close over this same provider for their
                    // confirmation dialog.
                    val timeBasedStrings = strings
                    val timeBasedRuleActions =
                        TimeBasedRuleActions(
                            onAddRule = {
                                showConfirmationDialog(timeBasedStrings) { confirm ->
                                    if (confirm) {
                                        // Add, delete and update of time-based rules each run only
                                        // when onConfirm receives true.
                                        viewModel.addTimeBasedRule()
                                    }
                                }
                            },
                            onDeleteRule = {
                                showConfirmationDialog(timeBasedStrings) { confirm ->
                                    if (confirm) {
                                        viewModel.deleteTimeBasedRule()
                                    }
                                }
                            },
                            onEditRuleEvent = viewModel::editTimeBasedRuleEvent,
                            onResetAction = viewModel::resetActionBeforeNavigateUp,
                            onTimeClick = viewModel::onTriggerByTimeClick,
                            onUpdateRule = {
                                showConfirmationDialog(timeBasedStrings) { confirm ->
                                    if (confirm) {
                                        viewModel.updateTimeBasedRule()
                                    }
                                }
                            },
                        )

                    // On each recomposition this receives the current uiState and the collected
                    // rule state by value, along with the three action bundles that link its
                    // screens to the view model.
                    AutomationWizardScreen(
                        navController,
                        viewModel.uiState,
                        ruleState.value,
                        currentRoute,
                        startDestination,
                        actions,
                        eventBasedRuleActions,
                        timeBasedRuleActions,
                    )
                }
            }
        }
    }

    /**
     * Every rule change routed here asks for the panel to be in the Disarmed state. onResult
     * forwards the user's Boolean choice unchanged, and cancelling triggers nothing here. The
     * theme parameter is a StringProvider, used only to look up the title and description texts.
     */
    fun showConfirmationDialog(
        theme: StringProvider,
        onConfirm: (confirmAction: Boolean) -> Unit
    ) {
        showCheckPanelStateDialog(
            title = theme.getStringById(R.string.confirm_sure_title_nc),
            description = theme.getStringById(R.string.generic_action_turn_on_security_nc),
            requiredState = PanelArmStatusModel.Disarmed,
            onResult = onConfirm,
            onCancel = {}
        )
    }

    /**
     * Builds on the default dialog and, when it has a window, adapts it to the keyboard. From API
     * 30 (VERSION_CODES.R) it installs WindowInsetsPaddingListener on the decor view; earlier
     * versions fall back to resizing on soft input.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    decorView.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener(this))
                } else {
                    // The deprecation warning is suppressed because this branch only runs below
                    // API 30, before the flag was deprecated.
                    @Suppress("DEPRECATION")
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            }
        }
    }

    /**
     * Style used for the dialog built in onCreateDialog.
     */
    override fun getTheme(): Int = R.style.Theme_Crow_Dialog_Wizard
}
