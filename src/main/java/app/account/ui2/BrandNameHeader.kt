/*
 * Renders AccountDeletedContent for the given brand name inside a JupiterContext block.
 */
package app.account.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext

@Composable
fun BrandNameHeader(
    brandName: String,
    modifier: Modifier = Modifier,
) {
    JupiterContext { AccountDeletedContent(brandName) }
}
