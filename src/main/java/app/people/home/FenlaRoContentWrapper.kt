/*
 * Places FenlaRoScreenContent inside a JupiterPage and passes the string source, UI model and both
 * click callbacks through unchanged.
 */
package app.people.home

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.JupiterPage
import com.selvozo.ui.people.home.model.FenlaRoUiModel

@Composable
fun FenlaRoContentWrapper(stringResources: AppTheme, uiModel: FenlaRoUiModel, onPermanentClick: () -> Unit, onContactClick: () -> Unit) {
    JupiterPage {
        FenlaRoScreenContent(stringResources, uiModel, onPermanentClick, onContactClick)
    }
}
