/*
 * Draws the settings icon with 6 dp padding and the shared header icon width, and labels it for
 * accessibility with the settings title. AccountOptionsContent uses it as the icon of its settings
 * link.
 */
package account.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing

@Composable
fun AccountSecondaryIconLabel() {
    Icon(
        painter = painterResource(id = R.drawable.ic_settings),
        contentDescription = AppTheme.string(R.string.SETTINGS_TITLE),
        modifier = Modifier
            .padding(6.dp)
            .width(HeaderSpacing.iconSize),
    )
}
