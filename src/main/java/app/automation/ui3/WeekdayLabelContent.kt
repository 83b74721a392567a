/*
 * Shows one weekday label centred in its button. The colour comes from the checked flag at the
 * given index of the list passed from the button row.
 */
package app.automation.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.panel.ui.toTextStyle
import app.panel.ui.AppTheme
import app.text.adjustTextStyle as resetTextStyle

@Composable
internal fun WeekdayLabelContent(
    resources: AppTheme,
    labelResId: Int,
    checked: List<Boolean>,
    index: Int
) {
    Column(
        verticalArrangement = Arrangement.Center
    ) {
        val labelText = resources.getStringById(labelResId)
        // The flag is read during composition, so the colour changes only when this is composed
        // again with an updated list.
        val textColor = if (checked[index]) {
            AppTheme.colors.primary
        } else {
            AppTheme.colors.onSurface
        }
        Text(
            text = labelText,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            textAlign = TextAlign.Center,
            style = resetTextStyle(AppTheme.typography.labelSmall.toTextStyle(), 1.2f)
        )
    }
}
