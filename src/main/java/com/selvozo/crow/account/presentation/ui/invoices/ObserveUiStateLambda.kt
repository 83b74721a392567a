/*
 * Watches the invoice detail state and, whenever it is Received, saves the PDF bytes to an
 * invoices folder under the app's files directory. It then replaces the state with Saved and the
 * file's path, or with a Generic error if saving failed. Because the new state is no longer
 * Received, each downloaded PDF is written once. collect does not return while the flow is active,
 * so invoke suspends until its coroutine is cancelled.
 */
package com.selvozo.crow.account.presentation.ui.invoices

import android.content.Context
import com.selvozo.crow.account.presentation.ui.invoices.JupiterInvoiceDetailUiState.Error
import com.selvozo.crow.account.presentation.ui.invoices.JupiterInvoiceDetailUiState.Received
import com.selvozo.crow.account.presentation.ui.invoices.JupiterInvoiceDetailUiState.Saved
import kotlinx.coroutines.flow.update
import logging.Logger as Logger2
import java.io.File
import java.io.IOException

class ObserveUiStateLambda(
    private val fragment: AccountInvoiceDetailFragment,
) {

    suspend operator fun invoke() {
        fragment.invoiceViewModel.uiStateFlow.collect { state ->
            if (state is Received) {
                val fileName = fragment.argsViewModel.let {
                    "${it.year}${it.month}-${it.invoiceNumber}.pdf"
                }
                val invoiceByteData = state.invoiceByteData

                val invoiceLocation = try {
                    // A detached fragment has no context, and the cast then throws
                    // NullPointerException, which the catch below turns into an Error state.
                    val context = fragment.context as Context
                    val invoicesDirectory = File(context.filesDir, "invoices")
                    // If the folder cannot be created, writeBytes below throws an IOException,
                    // which also ends in an Error state.
                    if (!invoicesDirectory.exists()) {
                        invoicesDirectory.mkdirs()
                    }
                    val file = File(invoicesDirectory, fileName)
                    // Opening the same invoice again produces the same name, so the earlier file
                    // is replaced.
                    if (file.exists()) {
                        Logger2.warn("$fileName exists, it will get overwritten")
                        file.delete()
                    }
                    file.writeBytes(invoiceByteData)
                    file.absolutePath
                } catch (e: NullPointerException) {
                    Logger2.d(e, "Cannot save invoice in disk")
                    null
                } catch (e: IOException) {
                    Logger2.d(e, "Cannot save invoice in disk")
                    null
                }

                if (invoiceLocation != null) {
                    fragment.invoiceViewModel.uiState.update { Saved(invoiceLocation) }
                } else {
                    fragment.invoiceViewModel.uiState.update { Error(InvoiceError.Generic) }
                }
            }
        }
    }

}
