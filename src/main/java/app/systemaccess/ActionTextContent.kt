/*
 * Renders the remove label as clickable body text. It keeps no state, so onClick alone decides
 * what a tap does.
 */
package app.systemaccess

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import app.panel.ui.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvozo.R

@Composable
fun ActionTextContent(onClick: () -> Unit) {
    Text(modifier = Modifier.clickable(onClick = onClick), text = AppTheme.text(R.string.remove), style = AppTheme.typography().body)
}
