/*
 * Shows a dialog about the available panels, with a primary action, a cancel option and, when
 * there is more than one panel, a secondary action. It also records the screen's tracking id.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.callbacks2.MultiActionB
import app.onboarding.contacts.SystemSwitchDialog
import app.panel.ui.AppTheme
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController as NavBackStackRefresher

@Composable
fun PanelListComposable(
    screenTrackingId: Int,
    strings: AppTheme,
    state: StateUiModel,
    navigator: NavBackStackRefresher,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onScreenTracked: MutableIntState
) {
    // This is assigned on each recomposition, so the screen composed last sets the shared value.
    onScreenTracked.intValue = screenTrackingId

    // showSecondaryButton is true only when the panel list has two or more entries; with one or
    // none, only the primary and cancel buttons remain. The primary handler is keyed on navigator
    // and state, and the dismiss handler on navigator only.
    SystemSwitchDialog(title = strings.stringResource(2132017777), message = strings.stringResource(2132017776), iconId = R.drawable.mail, showSecondaryButton = state.panelList.size > 1, primaryButton = remember(navigator, state) { MultiActionB(2, navigator, state) }, onPrimaryAction = onPrimaryAction, onSecondaryAction = onSecondaryAction, primaryStringId = strings.stringResource(2132017778), showCancelButton = true, onDialogDismiss = remember(navigator) { PanelNavLambda(navigator, 0) })
}
