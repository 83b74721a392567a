/*
 * Draws a title line and a secondary body line, stacked in the caller's column, both taken from
 * the theme's strings, colors and typography.
 */
package app.systemaccess

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.R

class UserCardTextContent(private val theme: AppTheme) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // No bottom padding here; the spacing to the next line comes from the body's 4dp top.
        Text(
            text = theme.string(R.string.user_card_text_content),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = theme.colors.text.primary,
            style = theme.typography.title,
        )
        // The 16dp bottom closes the block, so the pair has 16dp padding on every outer side.
        Text(
            text = theme.string(R.string.user_card_text_content_023a),
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
            color = theme.colors.text.secondary,
            style = theme.typography.bodyStyle,
        )
    }
}
