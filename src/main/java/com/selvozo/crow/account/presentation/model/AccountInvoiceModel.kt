/*
 * Invoice row for display: its number, year, month and mapped payment status.
 */
package com.selvozo.crow.account.presentation.model

data class AccountInvoiceModel(
    val number: String,
    val year: String,
    val monthNumber: String,
    val paymentStatus: JupiterInvoicePaymentStatus
)
