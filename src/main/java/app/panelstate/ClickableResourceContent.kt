/*
 * Renders the photo_clear string resource as tappable text in the theme's text style. It has no
 * padding, so the whole text is the tap target for onClick.
 */
package app.panelstate

import androidx.compose.foundation.clickable
import com.selvozo.crow.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme

@Composable
fun ClickableResourceContent(theme: AppTheme, onClick: () -> Unit) {
    Text(
        text = AppTheme.resourceString(R.string.photo_clear),
        modifier = Modifier.clickable(onClick = onClick),
        style = AppTheme.typography.textStyle
    )
}
