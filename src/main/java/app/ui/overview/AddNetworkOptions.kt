/*
 * Public entry point that hosts the add-network menu content inside the themed context, forwarding
 * both click callbacks unchanged.
 */
package app.ui.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext

@Composable
fun AddNetworkOptions(
    onClickAddNetworkManually: () -> Unit,
    onClickUsePhoneToScan: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext(content = AddNetworkMenuContent(onClickAddNetworkManually, onClickUsePhoneToScan))
}
