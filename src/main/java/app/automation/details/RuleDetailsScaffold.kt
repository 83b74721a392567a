/*
 * Builds the rule-details screen: a snackbar host wrapping a column that holds a top bar and a
 * content surface with RuleDetailsBody. The scaffold owns the SnackbarHostState and coroutine
 * scope and passes both down, so snackbars raised by the body appear in this host and are drawn by
 * RuleDetailsSnackbar for the current state. Admin rights and the rule's completeness decide
 * whether fields are read-only and whether the top-bar action is enabled.
 */
package app.automation.details

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.paging.withSemantics
import app.panel.ui.AppTheme
import app.ui2.ActionTopBar
import app.ui2.ContentSurface
import app.ui2.SnackbarHostWithModifier
import app.automation.rules.DraraRixUiState
import app.automation.rules.RuleEditAction
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel

@Composable
internal fun AppTheme.RuleDetailsScaffold(
  state: DraraRixUiState,
  timeRule: TimeBasedRuleModel,
  onAddAction: () -> Unit,
  onRemoveAction: () -> Unit,
  isLoading: Boolean,
  onFieldChange: (RuleEditAction) -> Unit,
  onClose: () -> Unit,
) {
  // Any user who is not an admin gets read-only fields.
  val readonly = !state.isAdmin
  // Remembered so a queued or showing snackbar survives recomposition.
  val snackbarHostState = remember { SnackbarHostState() }
  // Coroutines in this scope are cancelled when the scaffold leaves composition.
  val scope = rememberCoroutineScope()
  // For example, when not loading, with a non-empty time and a defined state change, the action is
  // enabled; an empty time or an Undefined state change disables it.
  val isActionValid = remember(state, timeRule) {
    state.isLoading.not() &&
      timeRule.timeWhen.time.isNotEmpty() &&
      timeRule.action.stateChange != StateChangeModel.Undefined
  }
  SnackbarHostWithModifier(
    hostState = snackbarHostState,
    snackbar = {
      RuleDetailsSnackbar(state)(it)
    },
    modifier = Modifier
      .withSemantics()
      .testTag("AutomationRule.RuleDetails.Screen"),
    content = {
      Column {
        // Back navigation calls onAddAction and the action button calls onRemoveAction, which is
        // enabled only when isActionValid holds.
        ActionTopBar(
          title = getString(2132017371),
          onNavigate = onAddAction,
          actionText = getString(2132018452),
          actionEnabled = isActionValid,
          onAction = onRemoveAction,
        )
        ContentSurface {
          // The isLoading parameter is passed on separately from state.isLoading.
          RuleDetailsBody(
            isLoading = isLoading,
            timeRule = timeRule,
            resources = this@RuleDetailsScaffold,
            readonly = readonly,
            onFieldChange = onFieldChange,
            state = state,
            onClose = onClose,
            scope = scope,
            snackbarHostState = snackbarHostState,
          )
        }
      }
    },
  )
}
