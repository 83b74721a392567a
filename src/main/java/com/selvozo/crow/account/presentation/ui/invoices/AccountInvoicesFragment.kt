/*
 * Shows the account's invoice list as a Compose view. Each time the view is created, it asks the
 * view model to load invoices, collects the view model's state and renders it inside the app theme
 * with the injected translation service. Retries and invoice taps come back through the two
 * internal methods. The second of these navigates to the detail screen, passing the invoice's
 * number, month, year and status as arguments.
 */
package com.selvozo.crow.account.presentation.ui.invoices

import app.fragment.HiltInvoicesFragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.crow.account.presentation.model.AccountInvoiceModel
import javax.inject.Inject
import app.lanredex.place.collectAsStateWithLocalLifecycle
import theme.JupiterTheme
import app.tracking.TrackingListener
import app.localstore.RealTranslationService

class AccountInvoicesFragment : HiltInvoicesFragmentBase() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var analyticsTracker: TrackingListener

    private val viewModel: AccountInvoicesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())

        // Ties disposal of the composition to the fragment's view lifecycle, so a destroyed view
        // releases it while the fragment itself can stay on the back stack.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // This runs on every view creation, so the list is loaded again whenever the view is
        // rebuilt, for example after returning from a detail screen.
        viewModel.fetchInvoices()

        composeView.setContent {
            val uiState = viewModel.state.collectAsStateWithLocalLifecycle()

            JupiterTheme(translationService = translationService) {
                InvoicesThemeContent(this@AccountInvoicesFragment, uiState)(this)
            }
        }

        return composeView
    }

    internal fun onRetryClicked() = viewModel.fetchInvoices()

    // Opens the invoice's detail screen; the status goes as its enum name, which the detail screen reads back with valueOf.
    internal fun onInvoiceClicked(invoice: AccountInvoiceModel) = findNavController().navigate(
        R.id.accountInvoiceDetailFragment,
        bundleOf("invoiceNumber" to invoice.number, "invoiceMonth" to invoice.monthNumber, "invoiceYear" to invoice.year, "paymentStatus" to invoice.paymentStatus.name),
    )
}
