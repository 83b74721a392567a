/*
 * Shows a system switch dialog listing panels, expanded only when more than one panel exists,
 * after recording its screen id in the shared analytics state. The continue and dismiss callbacks
 * pass through unchanged. The system list and the onDismiss handler are built from the controller
 * and state.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.selvozo.crow.R
import androidx.compose.runtime.MutableIntState
import app.callbacks2.ClickAction
import app.onboarding.contacts.SystemSwitchDialog
import app.panel.ui.AppTheme
import app.panel.sources.PanelSource
import com.selvozo.ui.onboarding.model.StateUiModel
import androidx.navigation.NavHostController

class PanelCountPrompt(
    val screenId: Int,
    val stringResources: AppTheme,
    val state: StateUiModel,
    val controller: NavHostController,
    val onContinue: () -> Unit,
    val onDismiss: () -> Unit,
    val analytics: MutableIntState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        analytics.intValue = screenId
        // The composable lambda is cast to a function of Composer and Int and invoked at once with
        // this composer and 0, so the incoming changed value is not forwarded.
        @Suppress("UNCHECKED_CAST")
        (@Composable {
        SystemSwitchDialog(
            title = stringResources.string(R.string.deactivating_system_arm_what_button),
            description = stringResources.string(R.string.deactivating_system_arm_what_desc),
            icon = R.drawable.shield_disabled,
            isExpanded = state.panelList.size > 1,
            systemList = PanelSource(1, controller, state),
            ctaOnClick = onContinue,
            dismissAction = onDismiss,
            canDismiss = true,
            onDismiss = ClickAction(3, controller),
        )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
