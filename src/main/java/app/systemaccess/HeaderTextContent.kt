/*
 * Shows the remove-user button's string as title-styled header text, with no interaction or state.
 */
package app.systemaccess

import androidx.compose.material3.Text
import app.panel.ui.AppTheme
import androidx.compose.runtime.Composable
import com.selvozo.R

@Composable
fun HeaderTextContent() {
    Text(
        text = AppTheme.text(R.string.tc_user_manage_user_remove_button),
        style = AppTheme.typography().title
    )
}
