package app.invoices.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas.

val invoiceListLambda: @Composable LazyItemScope.() -> Unit = { ItemPlaceholder() }

/**
 * This ColumnScope slot renders the sample invoice list preview.
 */
val emptyStateLambda: @Composable ColumnScope.() -> Unit = { InvoiceListPreview() }
