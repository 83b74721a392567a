/*
 * Lays out a start-aligned column with a 16 dp top gap: a heading from the theme's strings, then
 * one SmartPlugActionSelector for each smart plug action attached to the currently active event.
 * The selection callback is passed to every selector unchanged.
 */
package app.automation.ui5

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.crow.home.products.automation.v2.model.EventBasedRulesUiModel
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel
import app.panel.ui.AppTheme
import altelix.S_2

@Composable
fun ColumnScope.EvdaVoControlSection(
    context: AppTheme,
    rules: EventBasedRulesUiModel,
    onActionSelected: (SmartPlugActionUiModel) -> Unit,
) {
    Column(
        modifier = S_2.D(
            Modifier.padding(top = 16.dp),
            S_2.w(),
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = context.getStringById(R.string.control_based_on_smart_plugs),
            modifier = Modifier
                .padding(bottom = 8.dp)
                .testTag("control-smart-plugs-lbl"),
            textAlign = TextAlign.Start,
            style = context.typography.heading,
        )

        // If activeEvent has no entry in rulesByEvent, or that entry's actions are null, the safe
        // calls skip the loop and only the heading is shown; an empty list gives the same result.
        rules.rulesByEvent[rules.activeEvent]?.actions?.forEach { smartPlug ->
            SmartPlugActionSelector(smartPlug, onActionSelected)
        }
    }
}
