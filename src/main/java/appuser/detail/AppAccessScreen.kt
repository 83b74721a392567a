package appuser.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.PanelSurface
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

    PanelSurface {

        // this is the PanelSurface content receiver, which serves as the StringProvider for the
        // whole step.
        AppAccessScreenContent(
            strings = this,
            user = user,
            onBack = onBack,
            onNext = onNext,
            onSave = onSave,
            onAppAccessChange = onAppAccessChange
        )
    }
}
