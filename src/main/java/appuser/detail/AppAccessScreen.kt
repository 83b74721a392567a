/*
 * Entry point of the app access step: places the step's content inside an auto panel surface and
 * reads the string provider from the composition local there.
 */
package appuser.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AutoPanelSurface
import app.panel.ui.LocalStringProvider
import com.selvozo.ui.people.appuser.model.AppUserAppAccessUiModel
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel

/**
 * App Access wizard step.
 */

@Composable
fun AppAccessScreen(
    user: AppUserDetailTcUiModel,
    onAppAccessChange: (AppUserAppAccessUiModel) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    onSave: () -> Unit,
) {

    AutoPanelSurface(stringProvider = null) {

        // LocalStringProvider.current is read inside the surface's content lambda, so it picks up
        // whatever value is provided at that point of the tree.
        AppAccessScreenContent(
            strings = LocalStringProvider.current,
            user = user,
            onBack = onBack,
            onNext = onNext,
            onSave = onSave,
            onAppAccessChange = onAppAccessChange,
            modifier = modifier
        )
    }
}
