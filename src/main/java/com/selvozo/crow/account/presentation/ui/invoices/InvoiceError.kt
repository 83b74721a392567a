/*
 * Failure kinds for invoice loading; Generic also covers failed disk saves.
 */
package com.selvozo.crow.account.presentation.ui.invoices

sealed class InvoiceError {
    data object NoConnection : InvoiceError()
    data object NotResponding : InvoiceError()
    data object Generic : InvoiceError()
}
