package app.helpcenter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.panel.ui.AppTheme
import com.selvozo.R

/** The icon of the help centre's info card (a plain placeholder: the art is not in the tree). */
val HelpCenterCardIcon: ImageVector get() = Icons.Outlined.Info

/** The help centre info card's text. */
@Composable
fun HelpCenterBody(theme: AppTheme) {
    Text(text = theme.getString(R.string.help_center_body), style = theme.typography.body)
}
