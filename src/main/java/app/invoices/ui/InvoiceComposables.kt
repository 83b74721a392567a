package app.invoices.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas.

val invoiceListLambda: @Composable LazyItemScope.() -> Unit = { ItemPlaceholder() }

/**
 * This BoxScope slot renders the sample invoice list preview.
 */
val emptyStateLambda: @Composable BoxScope.() -> Unit = { InvoiceListPreview() }
