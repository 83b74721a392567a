/*
 * Provides a clickable sensor card by running SensorCardContent inside JupiterContext and passing
 * every parameter through unchanged.
 */
@file:JvmName("ClickableSensorCard")

package app.lanredex.sensors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext

/**
 * A clickable sensor card with leading content and optional trailing content.
 */
@Composable
fun SensorCardClickable(
    sensorCardData: SensorCardData<*>,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit = {},
) = JupiterContext {
    // When no trailingIcon is given, its default is empty content, so nothing is drawn at the
    // trailing end.
    SensorCardContent(
        sensorCardData = sensorCardData,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}
