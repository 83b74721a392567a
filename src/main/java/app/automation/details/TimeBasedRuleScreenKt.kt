/*
 * Exposes the time-based rule screen through two TimeBasedRuleScreen overloads, each of which
 * calls TimeBasedRuleScreenForMode inside JupiterContext. That function picks the action built
 * from a changed name according to enabled, then calls TimeBasedRuleContentScreen. It opens
 * another JupiterContext and hands its receiver to TimeBasedRuleScaffold as the theme. The
 * overloads differ only in what decides whether the save action is on while editing. JvmName fixes
 * the JVM class name for these top-level functions.
 */
@file:JvmName("TimeBasedRuleScreenKt")

package app.automation.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.automation.rules.DraraRixUiState
import app.automation.rules.RuleEditAction
import app.panel.ui.JupiterContext
import com.selvozo.domain.automation.model.TimeBasedRuleModel

@Composable
internal fun TimeBasedRuleScreen(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    onActionClick: () -> Unit,
    onBackClick: () -> Unit,
    onEditRuleEvent: (RuleEditAction) -> Unit,
    hasRuleDataBeenEdited: () -> Boolean,
    enabled: Boolean,
    onSnackbarShow: () -> Unit
) {
    // In this overload the caller's hasRuleDataBeenEdited decides whether saving is enabled during
    // editing, while enabled only chooses the name action.
    JupiterContext {
        TimeBasedRuleScreenForMode(
            uiState,
            selectedRule,
            enabled,
            hasRuleDataBeenEdited,
            onActionClick,
            onBackClick,
            onEditRuleEvent,
            onSnackbarShow = onSnackbarShow
        )
    }
}

@Composable
internal fun TimeBasedRuleScreen(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    onActionClick: () -> Unit,
    onBackClick: () -> Unit,
    onEditRuleEvent: (RuleEditAction) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onSnackbarShow: () -> Unit
) {
    JupiterContext {
        // Passing { enabled } as the edit check ties the action during editing to enabled, so true
        // enables it and false disables it.
        TimeBasedRuleScreenForMode(
            uiState,
            selectedRule,
            enabled,
            { enabled },
            onActionClick,
            onBackClick,
            onEditRuleEvent,
            onSnackbarShow = onSnackbarShow
        )
    }
}

/**
 * Inside JupiterContext, this is the lambda's receiver, which is passed to the scaffold as its
 * AppTheme resources.
 */
@Composable
private fun TimeBasedRuleContentScreen(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    hasRuleDataBeenEdited: () -> Boolean,
    onActionClick: () -> Unit,
    onBackClick: () -> Unit,
    onEditRuleEvent: (RuleEditAction) -> Unit,
    onSnackbarShow: () -> Unit,
    onNameChanged: (String) -> RuleEditAction
) {
    JupiterContext {
        TimeBasedRuleScaffold(
            this,
            selectedRule,
            uiState,
            onBackClick,
            hasRuleDataBeenEdited,
            onActionClick,
            onSnackbarShow,
            onEditRuleEvent,
            onNameChanged
        )
    }
}

@Composable
internal fun TimeBasedRuleScreenForMode(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    enabled: Boolean,
    hasRuleDataBeenEdited: () -> Boolean,
    onActionClick: () -> Unit,
    onBackClick: () -> Unit,
    onEditRuleEvent: (RuleEditAction) -> Unit,
    modifier: Modifier = Modifier,
    onSnackbarShow: () -> Unit
) {
    // The constructor reference turns each typed name into an action, so with enabled true "Night"
    // becomes EditRuleName("Night") and with false it becomes AddRuleName("Night").
    val nameChangedManager: (String) -> RuleEditAction = if (enabled) {
        RuleEditAction::EditRuleName
    } else {
        RuleEditAction::AddRuleName
    }

    // The chosen reference travels through the scaffold and content to the form, which calls it
    // whenever the name text changes.
    TimeBasedRuleContentScreen(
        uiState,
        selectedRule,
        hasRuleDataBeenEdited,
        onActionClick,
        onBackClick,
        onEditRuleEvent,
        onSnackbarShow,
        nameChangedManager
    )
}
