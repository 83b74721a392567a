/*
 * The outermost layer: an AppTheme-receiver lambda that puts the screen content on a
 * ContentSurface.
 */
package com.selvozo.crow.account.presentation.ui.invoices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui2.ContentSurface
import app.panel.ui.AppTheme

fun InvoicesThemeContent(
    fragment: AccountInvoicesFragment,
    uiState: State<InvoicesListState>
): @Composable AppTheme.() -> Unit = {
    ContentSurface(content = InvoicesScreenContent(fragment, uiState))
}
