/*
 * Shows the smart plug list with a fixed title, mapping its handlers onto SmartPlugListScreen's
 * parameters. onAdd is passed as the list's refresh action.
 */
package smartplug.ui

import app.ui.evdavo.EvdaVoUiState
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import androidx.compose.runtime.Composable

@Composable
fun EvdaVoScreenContent(
    state: EvdaVoUiState,
    onBack: () -> Unit,
    onToggle: (SmartPlugItemModel, Boolean) -> Unit,
    onItemClick: (SmartPlugItemModel) -> Unit,
    onAdd: () -> Unit,
) {
    // The title is passed as this literal string as it stands, not looked up through a string
    // provider.
    SmartPlugListScreen(
        title = "EvdaVo.Screen",
        uiState = state,
        onBackClick = onBack,
        onCheck = onToggle,
        onItemClick = onItemClick,
        onRefreshList = onAdd
    )
}
