/*
 * Renders room data from the same MagnetsViewModel, scoped to the R.id.page back-stack entry and
 * shared with any fragment that resolves that entry. onCreateView starts observeUiEvents in the
 * view lifecycle scope and builds a ComposeView that is disposed with that same lifecycle.
 * onViewCreated then fills in the content. A connection problem shows an alert whose action leaves
 * the screen. Otherwise roomsState, uiState, the customer service number and the login's chime
 * flag are passed to RoomMagnetsScreen.
 */
package com.selvozo.crow.home.products.torrirex

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.alert.NoConnectionAlert
import app.localstore.RealTranslationService
import app.panel.ui.ContactsDimens
import theme.JupiterTheme
import app.tracking.TrackingListener
import app.ui2.ContentSurface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.Login
import javax.inject.Inject
import kotlinx.coroutines.launch
import magnets.Hilt_RoomMagnetsFragment as HiltRoomMagnetsFragment
import magnets.MagnetsError
import magnets.MagnetsViewModel
import magnets.observeUiEvents
import magnets.RoomMagnetsScreen

class RoomMagnetsFragment : HiltRoomMagnetsFragment() {

    /**
     * Lazy so the NavController is looked up only once the fragment is attached; this throws if
     * R.id.page is not on the back stack.
     */
    private val entry by lazy { findNavController().getBackStackEntry(R.id.page) }
    val viewModel: MagnetsViewModel by ViewModelLazy(
        MagnetsViewModel::class,
        { entry.viewModelStore },
        { HiltViewModelFactory(requireActivity(), entry.defaultViewModelProviderFactory) },
        { entry.defaultViewModelCreationExtras }
    )

    @Inject
    lateinit var login: Login

    @Inject
    lateinit var analyticsTracker: TrackingListener

    @Inject
    lateinit var translationService: RealTranslationService


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view lifecycle scope is cancelled when the view is destroyed, so each new view
        // starts one fresh observer and collectors do not pile up when the fragment returns from
        // the back stack.
        viewLifecycleOwner.lifecycleScope.launch { observeUiEvents() }
        val composeView = ComposeView(requireContext())
        // Disposal follows the view lifecycle, the same one used for the coroutine above.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as ComposeView).setContent {
            JupiterTheme(translationService) {
                ContentSurface {

                    val isError = viewModel.uiState.error is MagnetsError.ConnectionProblem

                    if (isError) {
                        // The action pops this fragment off the back stack rather than retrying,
                        // unlike the refresh callback MagnetsFragment passes in the same error
                        // case.
                        NoConnectionAlert(
                            Modifier.padding(ContactsDimens.padding),
                            onAction = { findNavController().popBackStack() },
                            actionLabel = R.string.confirm)
                    } else {

                        // collectAsState starts from null until roomsState emits, so
                        // RoomMagnetsScreen must handle a null PanelModel on the first
                        // composition.
                        val facts: PanelModel? = viewModel.roomsState.collectAsState(null).value
                        val uiState = viewModel.uiState
                        // Read from the injected login each time this branch recomposes, not
                        // cached in the fragment.
                        val hasChimeSettings = login.hasChimeSettings()

                        // No back handler is supplied here, and every action from the screen is
                        // routed to openChime.
                        RoomMagnetsScreen(
                            uiState,
                            facts,
                            viewModel.customerServiceNumber,
                            hasChimeSettings,
                            consumeError = viewModel::onErrorShown,
                            onBackPressed = null,
                            actionHandler = { openChime(it) }
                        )

                    }
                }
            }
        }
    }
}
