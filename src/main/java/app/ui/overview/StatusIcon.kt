/*
 * Draws the shield drawable as a 16dp icon tinted with the theme's primary icon color, with no
 * accessibility label.
 */
package app.ui.overview

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.R

/**
 * The only parameter is a modifier; drawable, size and tint are fixed inside.
 */
@Composable
fun StatusIcon(modifier: Modifier = Modifier) {
    // A null contentDescription makes accessibility services treat this icon as decorative.
    Icon(
        painter = painterResource(R.drawable.ic_shield_svgrepo_com),
        contentDescription = null,
        modifier = modifier.size(16.dp),
        tint = AppTheme.colors.icon.primary,
    )
}
