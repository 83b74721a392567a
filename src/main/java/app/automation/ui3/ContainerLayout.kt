/*
 * Wraps a single ActionRow in a Column, forwarding enabled as skipEnabled.
 */
package app.automation.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Composable
fun ContainerLayout(enabled: Boolean, onClick: () -> Unit) {
    Column {
        ActionRow(skipEnabled = enabled, onClick = onClick)
    }
}
