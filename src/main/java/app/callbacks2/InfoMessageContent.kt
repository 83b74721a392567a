/*
 * Shows one text line from the given AppTheme instance, styled bodyMedium with 12 dp start
 * padding; as a RowScope extension, Content can only be called inside a Row.
 */
package app.callbacks2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.R

class InfoMessageContent(private val stringResources:AppTheme) {
    @Composable
    fun RowScope.Content() {
        val message = stringResources.getString(R.string.info_message_content_r)

        val style = AppTheme.typography.bodyMedium
        Text(text=message, modifier=Modifier.padding(start=12.dp), style=style)
    }
}
