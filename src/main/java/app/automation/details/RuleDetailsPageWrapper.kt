/*
 * Renders the rule-details page body: a small spinner pinned top-right while state.isLoading is
 * true, an editable rule-name field, and a side effect that shows a snackbar and then navigates
 * back when state.operationStatus changes. Name edits pass through onNameChange, which turns the
 * text into a RuleEditAction, and then into onChange. The snackbar coroutine runs in the caller's
 * scope and posts to the caller's snackbarHostState, so the host that displays it must be the one
 * passed in.
 */
package app.automation.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.automation.rules.DisarmError
import app.automation.rules.DisarmResult
import app.automation.rules.RuleEditOperation
import app.automation.rules.RuleEditAction
import app.paging.withSemantics
import app.focus.ImeActionController
import app.panel.ui.AppTheme
import app.ui2.JupiterPage
import app.ui2.LabeledTextField
import addcontact.ui.LoadingSpinner
import app.automation.rules.DraraRixUiState as RuleState
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun RuleDetailsPageWrapper(
  state: RuleState,
  resources: AppTheme,
  onBack: () -> Unit,
  scope: CoroutineScope,
  timeRule: TimeBasedRuleModel,
  screenModel: ImeActionController,
  onChange: (RuleEditAction) -> Unit,
  onNameChange: (String) -> RuleEditAction,
  snackbarHostState: SnackbarHostState,
) {
  JupiterPage {
    // The spinner sits in its own full-width Box above the Column, so it overlays nothing and the
    // name field stays visible while loading.
    if (state.isLoading) {
      Box(modifier = Modifier.fillMaxWidth()) {
        LoadingSpinner(
          modifier = Modifier
            .padding(top = 8.dp, end = 10.dp)
            .size(24.dp)
            .align(Alignment.TopEnd),
        )
      }
    }
    Column {
      // hide the keyboard while the rule is being saved
      if (state.isLoading) {
        // This runs during composition, so it repeats on every recomposition while loading; the ?.
        // skips it when no keyboard controller is available.
        LocalSoftwareKeyboardController.current?.hide()
      }
      // Keyed on screenModel so the Done handler keeps the same identity across recompositions.
      val onDone: KeyboardActionScope.() -> Unit = remember(screenModel) {
        { screenModel.hideKeyboard() }
      }
      // The field shows timeRule.name, not local state, so typed text appears only after onChange
      // updates the rule and this recomposes; the remembered lambda is rebuilt only when either
      // callback changes.
      LabeledTextField(
        value = timeRule.name,
        onValueChange = remember(onChange, onNameChange) {
          { name: String -> onChange(onNameChange(name)) }
        },
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 3.dp)
          .testTag("AutomationRule.RuleDetails.Screen.Name")
          .withSemantics(),
        label = resources.getString(2132017323),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = onDone),
      )
    }
    val strings = AppTheme.stringProvider()
    // rememberUpdatedState lets a coroutine launched earlier still call the newest onBack when it
    // finishes.
    val currentOnBack = rememberUpdatedState(onBack)
    // show snackbar (only for disarm)
    LaunchedEffect(key1 = state.operationStatus) {
      // The effect restarts on every change of operationStatus; null means there is nothing to
      // report.
      val status = state.operationStatus
      if (status != null) {
        // For example, Success(DisarmPanel) carries on to the snackbar, while a Success for any
        // other operation returns here with no snackbar and no navigation.
        if (status is DisarmResult.Success && status.operation != RuleEditOperation.DisarmPanel) {
          return@LaunchedEffect
        }
        // This launches in the passed scope, not the effect's, so a later status change that
        // restarts the effect does not cancel a snackbar already showing or the back navigation.
        scope.launch {
          val current = state.operationStatus
          // Each listed failure error gets its own string id, and any other error shares the
          // fallback id; other statuses map to 0.
          val messageId = when (current) {
            is DisarmResult.Failed -> when (current.error) {
              DisarmError.MaximumArmRulesReached -> 2132017341
              DisarmError.NoInternet -> 2132018605
              DisarmError.PanelIsArmed -> 2132018460
              DisarmError.Timeout -> 2132017257
              else -> 2132018604
            }
            is DisarmResult.Success ->
              if (current.operation == RuleEditOperation.DisarmPanel) 2132017370 else 0
            else -> 0
          }
          // showSnackbar suspends until the Short snackbar is dismissed or times out, so onBack
          // runs only afterwards.
          snackbarHostState.showSnackbar(
            message = strings.getStringById(messageId),
            duration = SnackbarDuration.Short,
          )
          // Back navigation follows both a failure and a successful DisarmPanel.
          currentOnBack.value()
        }
      }
    }
  }
}
