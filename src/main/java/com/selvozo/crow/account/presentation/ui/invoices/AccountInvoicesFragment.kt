package com.selvozo.crow.account.presentation.ui.invoices

import app.fragment.HiltInvoicesFragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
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

        // The composition is disposed only when the view's lifecycle owner is destroyed, so it
        // survives the view being detached and reattached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // Runs on every view creation, so coming back to this screen from the back stack requests
        // the invoices again.
        viewModel.fetchInvoices()

        composeView.setContent {
            val uiState = viewModel.state.collectAsStateWithLocalLifecycle()

            JupiterTheme(translationService = translationService) {
                InvoicesThemeContent(this@AccountInvoicesFragment, uiState)
            }
        }

        return composeView
    }

}
