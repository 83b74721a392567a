package com.selvozo.crow.account.presentation.ui.invoices

import androidx.lifecycle.lifecycleScope
import app.fragment.AccountInvoiceDetailFragmentArgs
import app.fragment.GenericErrorSnackbarJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

// What AccountInvoiceDetailFragment and the screen's parts (SnackbarThemeContent, ObserveUiStateLambda) name and the
// tree lacks, written from those calls.

/** The view model that the invoice's screen names: the tree's AccountInvoiceDetailViewModel, whose download is FetchInvoiceLambda. */
typealias InvoiceDetailViewModel = AccountInvoiceDetailViewModel

/** The outcomes of the invoice's download (AccountInvoiceDetailViewModel.downloadInvoice), which the screen observes. */
class InvoicePdfOperation {
    val operationStatusFlow = OperationStatusFlow()
}

/** A download's outcome: success once the PDF's bytes came (Received), failure with the state's error otherwise. */
class OperationStatusFlow {
    private val outcomes = MutableSharedFlow<Result<Unit>>(extraBufferCapacity = 1)

    /** Calls [action] with each outcome, in [context], until the caller's coroutine ends. */
    suspend fun observe(context: CoroutineContext, action: suspend (Result<Unit>) -> Unit): Nothing =
        withContext(context) { outcomes.collect { action(it) }; error("never completes") }

    fun report(outcome: Result<Unit>) = outcomes.tryEmit(outcome)
}

/** The download's failure, as the state's [InvoiceError]. */
class InvoiceDownloadException(val error: InvoiceError) : Exception(error.toString())

/** What the fragment's outcome handlers are called with. */
class CreateInvoiceResultArgs(val fragment: AccountInvoiceDetailFragment)

/** The fragment's handling of a download's outcome. */
sealed class InvoiceDetailFragmentResult : (CreateInvoiceResultArgs) -> Unit {
    /** The PDF came: ObserveUiStateLambda writes it to the app's files (Saved) while the screen's view lives. */
    data object Success : InvoiceDetailFragmentResult() {
        override fun invoke(args: CreateInvoiceResultArgs) {
            val view = args.fragment.viewLifecycleOwnerLiveData.value ?: return
            view.lifecycleScope.launch { ObserveUiStateLambda(args.fragment)() }
        }
    }

    /** It failed: the screen shows the state's error, and the generic error snackbar says so. */
    data object Error : InvoiceDetailFragmentResult() {
        override fun invoke(args: CreateInvoiceResultArgs) {
            Timber.d("Invoice not received")
            args.fragment.lifecycleScope.launch(block = GenericErrorSnackbarJob(args.fragment.snackbarHostState, args.fragment))
        }
    }
}

// The screen's parts read the arguments under these names.
val AccountInvoiceDetailFragmentArgs.year: String get() = invoiceYear
val AccountInvoiceDetailFragmentArgs.month: String get() = invoiceMonth
val AccountInvoiceDetailFragmentArgs.status: String get() = paymentStatus
