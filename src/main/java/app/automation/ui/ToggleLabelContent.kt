/*
 * Renders a string resource as a centred, full-width label whose colour follows one entry of a
 * shared list of flags: the selection colour when the flag is true, the secondary text colour
 * otherwise.
 */
package app.automation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.panel.ui.AppTheme
import app.ui.text.limitFontScale

internal class ToggleLabelContent(
    private val labelRes: Int,
    private val isEditable: ArrayList<Boolean>,
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val labelText = AppTheme.string(labelRes)
        val labelStyle = limitFontScale(AppTheme.typography().body, 1.2f)
        Column {
            // The list is read during composition but is not Compose state, so changing an entry
            // redraws only when something else recomposes; an index past the list's end throws.
            val rowColor = if (isEditable[index]) {
                AppTheme.colors().selection.primary
            } else {
                AppTheme.colors().text.secondary
            }

            Text(
                text = labelText,
                modifier = Modifier.fillMaxWidth(),
                color = rowColor,
                textAlign = TextAlign.Center,
                style = labelStyle
            )
        }
    }
}
