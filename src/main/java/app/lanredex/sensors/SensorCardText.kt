/*
 * Shows the given text in the theme's body typography inside JupiterContext, styled by nothing but
 * the caller's modifier.
 */
@file:JvmName("SensorCardLabel")

package app.lanredex.sensors

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext

@Composable
fun SensorCardText(
    text: String,
    modifier: Modifier,
) = JupiterContext {

    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.typography.body,
    )
}
