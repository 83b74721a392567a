/*
 * An icon whose image follows the checked flag. It is labelled with a string resource resolved
 * through the theme, so accessibility announces it, and is tinted with the theme's primary content
 * color.
 */
package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme
import com.selvozo.R

internal class SwitchIcon(
    private val checked: Boolean,
    private val theme: AppTheme,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Icon(
            // drawable resources for the checked / unchecked state
            painter = painterResource(id = if (checked) R.drawable.switch_icon_checked else R.drawable.switch_icon),
            contentDescription = theme.text(R.string.switch_icon_content_description),
            tint = theme.colors().content.primary
        )
    }
}
