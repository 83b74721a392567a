/*
 * Composable wrapper that opens a JupiterContext and renders the SsidField class, passing its
 * receiver on as the AppTheme.
 */
@file:JvmName("SsidFieldKt")

package app.interop

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext

@Composable
fun SsidField(
    ssid: String,
    onSsidChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    JupiterContext {
        SsidField(
            ssid = ssid,
            onSsidChange = onSsidChange
        ).invoke(this)
    }
}
