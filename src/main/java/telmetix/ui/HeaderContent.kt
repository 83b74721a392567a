/*
 * Draws a close icon that calls onDismiss when tapped. Its content description is a string
 * resource passed through theme.translate, so the label follows the theme's translations.
 */
package telmetix.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme
import com.selvozo.R

@Composable
fun HeaderContent(theme: AppTheme, onDismiss: () -> Unit) {
    Icon(
        modifier = Modifier.clickable(onClick = onDismiss),
        painter = painterResource(R.drawable.local_res_sector_ui_action_ic_shape_close),
        contentDescription = theme.translate(R.string.js_llama_response_panel_description),
    )
}
