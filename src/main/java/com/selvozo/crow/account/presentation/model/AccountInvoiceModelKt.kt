/*
 * Converts invoice DTOs into display models by mapping the raw status text to a payment-status
 * value.
 */
@file:JvmName("AccountInvoiceModelKt")

package com.selvozo.crow.account.presentation.model

import com.selvozo.models.InvoiceDto

fun InvoiceDto.toUiModel() = AccountInvoiceModel(
    number = invoiceNumber,
    year = year,
    monthNumber = month,
    paymentStatus = status.toInvoicePaymentStatus(isOverdue = overdue),
)

/**
 * Matches exact strings, and the overdue flag counts only for other statuses, so "PAID" stays Paid
 * while an overdue unknown status becomes Overdue.
 */
private fun String.toInvoicePaymentStatus(isOverdue: Boolean) = when (this) {
    "NOT_PAID" -> JupiterInvoicePaymentStatus.NotPaid
    "PAID" -> JupiterInvoicePaymentStatus.Paid
    "ENDED" -> JupiterInvoicePaymentStatus.Ended
    else -> if (isOverdue) JupiterInvoicePaymentStatus.Overdue else JupiterInvoicePaymentStatus.Other
}
