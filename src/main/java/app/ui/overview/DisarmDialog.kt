/*
 * Hosts the disarm confirmation in the themed context, passing disarm then close to match the
 * content's parameter order.
 */
package app.ui.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext

@Composable
fun DisarmDialog(
    closeDialog: () -> Unit,
    disarm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext(content = DisarmDialogContent(disarm, closeDialog))
}
