/*
 * Builds an icon slot for a drawable resource id. The icon is tinted with the theme's primary
 * content color and, having a null content description, is kept out of accessibility.
 */
package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme

@Composable
fun ResourceIcon(iconRes: Int?): @Composable (String) -> Unit {
    return {
        val iconPainter = painterResource(id = iconRes!!)
        Icon(
            painter = iconPainter,
            contentDescription = null,
            tint = AppTheme.colors().content.primary,
        )
    }
}
