/*
 * Shows a component's humidity reading as a percentage in body text, tagged for tests.
 */
package app.humidity.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.paging.withTestTag
import com.selvozo.domain.humidity.model.HumidityComponentModel
import app.panel.ui.AppTheme

@Composable
fun HumidityReadingText(
    componentKind: HumidityComponentModel,
) {
        // A null humidity shows the placeholder "__%", while a reading of 45 becomes "45%".
        val text = componentKind.humidity?.let { reading ->
            "${reading}%"
        } ?: "__%"

        Text(
            text = text,
            modifier = Modifier.withTestTag("qa-humidity-detail-reading"),
            style = AppTheme.typography.body
        )
}
