/*
 * The states of a single invoice detail: loading, raw bytes received, saved to a PDF path, or an
 * error.
 */
package com.selvozo.crow.account.presentation.ui.invoices

sealed interface JupiterInvoiceDetailUiState {
    data object Loading : JupiterInvoiceDetailUiState
    data class Saved(val pdfPath: String) : JupiterInvoiceDetailUiState
    /**
     * Received is a plain class because a data class would compare the array by reference. Its
     * equals and hashCode compare the byte contents instead.
     */
    class Received(val invoiceByteData: ByteArray) : JupiterInvoiceDetailUiState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (javaClass != other?.javaClass) return false

            other as Received

            return invoiceByteData.contentEquals(other.invoiceByteData)
        }

        override fun hashCode(): Int = invoiceByteData.contentHashCode()
        override fun toString(): String = "Received(invoiceByteData=${invoiceByteData.contentToString()})"
    }
    data class Error(val error: InvoiceError) : JupiterInvoiceDetailUiState

}
