/*
 * Draws one filled icon with end padding and the shared icon size and small radius, passing the
 * enabled flag straight through to JupiterIcon.
 */
package app.onboarding.contacts

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.IconStyle
import components.JupiterIcon
import jupiter.JupiterRadius
import jupiter.JupiterSizes

@Composable
fun StatusIconContent(enabled: Boolean) {
    JupiterIcon(
        2131231150,
        IconStyle.Filled,
        Modifier.padding(end = 4.dp),
        JupiterSizes.icon,
        JupiterRadius.small,
        enabled
    )
}
