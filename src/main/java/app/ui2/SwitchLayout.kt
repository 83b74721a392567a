/*
 * A fixed 52×32dp box that centers the switch content. The content runs under a view configuration
 * whose minimum touch target is 36dp, and the other settings it defines are forwarded from the
 * enclosing configuration.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

internal class SwitchLayout(
    private val modifier: Modifier,
    private val loading: Boolean,
    private val checked: Boolean,
    private val onCheckedChange: ((Boolean) -> Unit)?,
    private val enabled: Boolean,
) : @Composable (AppTheme) -> Unit {

    @Composable
    override fun invoke(appTheme: AppTheme) {
        Box(
            modifier = modifier.width(52.dp).height(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // ThemeDelegate is built before the provider takes effect, so it reads the outer
            // LocalViewConfiguration rather than itself. SwitchContent receives this layout's
            // state unchanged.
            CompositionLocalProvider(
                LocalViewConfiguration provides ThemeDelegate(currentComposer),
                content = SwitchContent(appTheme, loading, checked, onCheckedChange, enabled)
            )
        }
    }
}
