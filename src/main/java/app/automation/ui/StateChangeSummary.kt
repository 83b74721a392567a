package app.automation.ui

import com.selvozo.domain.automation.model.StateChangeModel

import androidx.compose.runtime.Composable

/**
 * Shows the icon row for a state change.
 */
@Composable
fun StateChangeSummary(state: StateChangeModel) {
  // All rendering is left to StateChangeIconRow for the given model.
  StateChangeIconRow(stateChange = state)
}
