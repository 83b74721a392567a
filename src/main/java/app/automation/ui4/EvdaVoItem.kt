/*
 * Draws one arming-event row in a lazy list from a pair holding the event and an Int, letting
 * admins interact with it and reporting taps with the event.
 */
package app.automation.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import automation.rules.DraraRixUiState
import app.panel.ui.AppTheme
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.EvdaVoActionsUiModel

@Composable
fun LazyItemScope.EvdaVoItem(
    actions: EvdaVoActionsUiModel,
    state: DraraRixUiState,
    context: AppTheme,
    armingEventWithCount: Pair<ArmingEventUiModel, Int>,
    onArmingEventClick: (ArmingEventUiModel) -> Unit
)
{
                        // ArmingEventRowContent returns something that is then invoked with
                        // context. The pair's Int goes through context.getString, and the
                        // resulting text is the last argument.
                        ArmingEventRowContent(
                            armingEventWithCount.first,
                            state.isAdmin,
                            onArmingEventClick,
                            actions,
                            context.getString(armingEventWithCount.second),
                        )(context)
}
