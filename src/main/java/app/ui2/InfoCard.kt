/*
 * Composable that renders SwitchLayout inside PanelComposables.ProvideContent and passes its
 * checked state, change callback, modifier, enabled and loading flags through unchanged.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.PanelComposables

@Composable
fun InfoCard(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    loading: Boolean,
) {
    PanelComposables.ProvideContent {
        SwitchLayout(
            modifier = modifier,
            loading = loading,
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }
}
