/*
 * Shows one invoice, chosen by a navigation argument, and lets the user open its saved PDF. Each
 * onCreateView sets the view model's state to Loading, starts a download and renders the state
 * flow in Compose. A menu provider follows the same flow and shows the share item only while the
 * state is Saved. The menu and shareInvoice both open the PDF through one handler, which reports
 * failures in a snackbar. Results from the PDF use case become a success or error handler that
 * runs against this fragment.
 */
package com.selvozo.crow.account.presentation.ui.invoices

import com.selvozo.crow.account.presentation.ui.invoices.JupiterInvoiceDetailUiState as InvoiceDetailUiState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.selvozo.crow.R
import dagger.hilt.android.AndroidEntryPoint
import app.media.FileUtilsCalls as FileUtils
import app.fragment.AccountInvoiceDetailFragmentArgs
import app.fragment.GenericErrorSnackbarJob
import app.fragment.HiltInvoiceDetailFragmentBase
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.lanredex.place.collectAsStateWithLocalLifecycle
import theme.JupiterTheme
import timber.log.Timber
import app.localstore.RealTranslationService
import androidx.appcompat.view.menu.ActionMenuItem

@AndroidEntryPoint
class AccountInvoiceDetailFragment : HiltInvoiceDetailFragmentBase() {

    /**
     * Holds the navigation arguments; loadInvoice takes the invoice number from here.
     */
    internal val argsViewModel: AccountInvoiceDetailFragmentArgs by navArgs()
    private val viewModel: InvoiceDetailViewModel by viewModels()

    /** The view model, as the screen's parts (ObserveUiStateLambda) read it. */
    internal val invoiceViewModel: InvoiceDetailViewModel get() = viewModel

    @Inject
    lateinit var translationService: RealTranslationService

    /**
     * Assigned only when the Compose content first runs, so the menu handler's snackbar paths
     * depend on that having happened before they read it.
     */
    lateinit var snackbarHostState: SnackbarHostState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs in the view's lifecycle scope, so it ends with the view and is launched again on
        // every onCreateView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.invoicePdfUseCase.operationStatusFlow.observe(context = EmptyCoroutineContext) { result ->
                val args = CreateInvoiceResultArgs(fragment = this@AccountInvoiceDetailFragment)
                // fold picks the Success handler on success and the Error handler on any failure;
                // the chosen handler then runs with arguments that wrap this fragment.
                val handler = result.fold(
                    onSuccess = { InvoiceDetailFragmentResult.Success },
                    onFailure = { InvoiceDetailFragmentResult.Error },
                )
                handler(args)
            }
        }

        // Add menu (only during the lifetime of this fragment's view)
        requireActivity().addMenuProvider(invoiceDetailMenuProvider, viewLifecycleOwner)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Runs before setContent, so every new view shows Loading first and downloads the
            // invoice again.
            loadInvoice()
            setContent {
                val state = viewModel.uiStateFlow.collectAsStateWithLocalLifecycle()
                snackbarHostState = remember { SnackbarHostState() }
                JupiterTheme(translationService) {
                    SnackbarThemeContent(this@AccountInvoiceDetailFragment, state)
                }
            }
        }
    }

    private fun loadInvoice() {
        val invoiceViewModel = viewModel
        val invoiceNumber = argsViewModel.invoiceNumber
        // Any state left from an earlier view is replaced with Loading before the download begins.
        invoiceViewModel.mutableUiStateFlow.update { InvoiceDetailUiState.Loading }
        // Launched in the view model's scope, so destroying this fragment's view does not cancel
        // the download.
        invoiceViewModel.viewModelScope.launch {
            invoiceViewModel.downloadInvoice(invoiceNumber)
        }
    }

    private val invoiceDetailMenuProvider = object : MenuProvider {

        private var menuJob: Job? = null

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Cancelling first keeps a single collector, since the menu may be created more than
            // once while the view lives.
            menuJob?.cancel()
            menuJob = viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Each emission clears the menu and inflates the share menu only for Saved, so
                    // the item disappears again when the state leaves Saved.
                    viewModel.uiStateFlow.collect { uiState ->
                        menu.clear()
                        if (uiState is InvoiceDetailUiState.Saved) {
                            menuInflater.inflate(R.menu.menu_invoice_details, menu)
                        }
                    }
                }
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == R.id.action_share_file) {
                val uiState = viewModel.uiStateFlow.value
                if (uiState is InvoiceDetailUiState.Saved) {
                    // Both failure paths, the onError callback and an IllegalArgumentException
                    // from openPdf, show the same generic error snackbar from the fragment's
                    // lifecycle scope; with no context attached, nothing happens.
                    try {
                        context?.let { context ->
                            FileUtils.openPdf(
                                context = context,
                                pdfPath = uiState.pdfPath,
                                translationService = translationService,
                                onError = {
                                    lifecycleScope.launch(
                                        block = GenericErrorSnackbarJob(
                                            snackbarHostState = snackbarHostState,
                                            contextHolder = this@AccountInvoiceDetailFragment,
                                        ),
                                    )
                                },
                            )
                        }
                    } catch (ex: IllegalArgumentException) {
                        Timber.d(ex, "Cannot call external PDF reader")
                        lifecycleScope.launch(
                            block = GenericErrorSnackbarJob(
                                snackbarHostState = snackbarHostState,
                                contextHolder = this@AccountInvoiceDetailFragment,
                            ),
                        )
                    }
                }
                // The share item counts as handled even when the state is not Saved and nothing
                // opens.
                return true
            }
            // Returning false leaves other item ids to the activity's other menu handlers.
            return false
        }
    }

    /** The share action of the screen's content: what the menu's share item does. */
    fun shareInvoice() {
        // The handler reads only the item id, so a bare ActionMenuItem that carries the share id
        // takes the same path as a tap on the menu item.
        invoiceDetailMenuProvider.onMenuItemSelected(ActionMenuItem(requireContext(), 0, R.id.action_share_file, 0, 0, null))
    }
}
