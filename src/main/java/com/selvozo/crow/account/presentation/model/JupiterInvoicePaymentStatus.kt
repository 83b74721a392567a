/*
 * Payment states an invoice can show; Other covers unrecognised statuses that are not overdue.
 */
package com.selvozo.crow.account.presentation.model

enum class JupiterInvoicePaymentStatus {
    Ended,
    NotPaid,
    Paid,
    Overdue,
    Other
}
