/*
 * Renders emptyStateLambda, which shows the invoice list preview, inside JupiterPage.
 */
package app.invoices.ui

import androidx.compose.runtime.Composable
import app.ui2.JupiterPage

object EmptyStatePreview {

    @Composable
    operator fun invoke() {
        JupiterPage(content = emptyStateLambda)
    }
}
