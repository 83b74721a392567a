/*
 * Draws a 24 dp radio button for one smart plug state, checked only when the plug's action equals
 * that state, and hands clicks to a RadioClickAction built from the callback, plug and state.
 */
package app.automation.ui5

import actions.RadioClickAction
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugStateActionUiModel

@Composable
fun ActionRowContent2(
    action: SmartPlugActionUiModel,
    state: SmartPlugStateActionUiModel,
    onActionSelected: (SmartPlugActionUiModel) -> Unit,
) {
    RadioButton(
        selected = action.action == state,
        onClick = remember(onActionSelected, action, state) { RadioClickAction(onActionSelected, action, state) },
        modifier = Modifier
            .size(24.dp)
            .testTag("action-row-btn"),
    )
}
