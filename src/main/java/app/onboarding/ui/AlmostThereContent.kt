/*
 * Renders the almost-there onboarding page as a composable object. It records its page index in
 * the shared page selector and installs a back handler. It then shows SystemSwitchDialog, wired to
 * the caller's primary and secondary callbacks.
 */
package app.onboarding.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.panel.ui.AppTheme
import androidx.navigation.NavHostController as NavBackStackRefresher
import app.onboarding.contacts.SystemSwitchDialog
import app.ui2.NotificationLambda
import app.ui2.TakePhotoAdapter
import com.selvozo.ui.onboarding.model.StateUiModel

public class AlmostThereContent(
    public val index: Int,
    public val resources: AppTheme,
    public val state: StateUiModel,
    public val focusHandler: NavBackStackRefresher,
    public val onPrimary: () -> Unit,
    public val onSecondary: () -> Unit,
    public val pageSelector: MutableIntState,
) : @Composable () -> Unit {
    @Composable
    public override fun invoke() {
        // Written on every composition, so the shared selector holds the index of whichever page
        // composed last.
        pageSelector.intValue = index
        BackHandler(onBack = remember { TakePhotoAdapter(5) })
        // The return button shows only when state.panelList has more than one entry: size 2 shows
        // it, size 1 hides it. Its handler is rebuilt when focusHandler or state changes.
        SystemSwitchDialog(title = resources.getString(2132017814), desc = resources.getString(2132017813), img = 2131231400, showReturnButton = state.panelList.size > 1, handleReturnButton = remember(focusHandler, state) { NotificationLambda(1, focusHandler, state) }, primaryButtonClicked = onPrimary, secondaryButtonClicked = onSecondary)
        return
    }
}
