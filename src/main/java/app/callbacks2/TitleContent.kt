/*
 * Shows a fixed title string from resources in the theme's title typography.
 */
package app.callbacks2

import androidx.compose.material3.Text
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

@Composable
fun TitleContent() {
    Text(
        text = AppTheme.string(R.string.crow_permanent_user_detail_samsung_pay_set_title),
        style = AppTheme.typography().title
    )
}
