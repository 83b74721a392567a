/*
 * Passes the title and the model's active actions, from getActiveActions, to SmartPlugActionsList.
 */
package app.automation.ui4

import androidx.compose.runtime.Composable
import com.selvozo.crow.home.products.automation.v2.model.EvdaVoActionsUiModel

@Composable
fun SmartPlugActionsListContent(
    title: String,
    actionsModel: EvdaVoActionsUiModel
            ) {
    SmartPlugActionsList(title, actionsModel.getActiveActions())
}
