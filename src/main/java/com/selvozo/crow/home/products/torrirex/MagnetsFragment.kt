/*
 * Hosts a Compose screen inside a fragment and keeps its MagnetsViewModel in the back-stack entry
 * for R.id.page, so every fragment that resolves that entry shares one instance. onCreate records
 * an open event through the view model's tracker, and onDestroy records the matching close.
 * onViewCreated refreshes the data, then renders either a connection-problem screen or the main
 * page, depending on uiState.error. onCreateView builds the ComposeView that onViewCreated casts
 * back, so the two must change together.
 */
package com.selvozo.crow.home.products.torrirex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
import app.domain.core.MiniAppTracker
import app.localstore.RealTranslationService
import app.branding.Branding
import theme.JupiterTheme
import app.tracking.Section
import app.tracking.TrackingListener
import app.ui2.ContentSurface
import com.selvozo.crow.R
import javax.inject.Inject
import magnets.Hilt_MagnetsFragment as HiltMagnetsFragment
import magnets.MagnetsError
import magnets.MagnetsPage
import magnets.MagnetsScreen
import magnets.MagnetsViewModel

class MagnetsFragment : HiltMagnetsFragment() {

    /**
     * Lazy because findNavController needs an attached fragment; getBackStackEntry throws if no
     * entry with R.id.page is on the back stack.
     */
    private val entry by lazy { findNavController().getBackStackEntry(R.id.page) }
    /**
     * Store, factory and extras all come from the back-stack entry rather than this fragment, so
     * the model outlives this fragment for as long as the entry stays on the back stack.
     */
    val viewModel: MagnetsViewModel by ViewModelLazy(
        MagnetsViewModel::class,
        { entry.viewModelStore },
        { HiltViewModelFactory(requireActivity(), entry.defaultViewModelProviderFactory) },
        { entry.defaultViewModelCreationExtras }
    )

    @Inject
    lateinit var displayMetrics: Branding

    @Inject
    lateinit var analyticsTracker: TrackingListener

    @Inject
    lateinit var translationService: RealTranslationService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to viewModel, so the back-stack entry is resolved here during
        // onCreate.
        viewModel.tracker.trackOpen(MiniAppTracker.Params(Section.DoorsAndWindows)) // instrumentation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val composeView = ComposeView(requireContext())

        // Tied to the view tree lifecycle, not the fragment lifecycle.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        return composeView
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, pairing the close event with the open event from onCreate.
        viewModel.tracker.trackClose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on each view creation, so coming back to this fragment from the back stack
        // reloads the data.
        viewModel.refresh()

        (view as ComposeView).setContent {
            JupiterTheme(translationService, branding = displayMetrics) {
                ContentSurface {

                    val uiState = viewModel.uiState


                    // Only ConnectionProblem replaces the whole page; other errors reach
                    // MagnetsPage, which clears them through onErrorShown.
                    if (uiState.error is MagnetsError.ConnectionProblem) {
                        MagnetsScreen(this@JupiterTheme, viewModel::refresh)
                    } else {

                        MagnetsPage(
                            uiState = uiState,
                            onRefresh = viewModel::refresh,
                            onErrorShown = viewModel::onErrorShown,
                            modifier = Modifier,
                            onPlaceSelected = { openRoom(it) }
                        )

                    }
                }
            }
        }
    }
}
