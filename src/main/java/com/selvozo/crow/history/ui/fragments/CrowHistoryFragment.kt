/*
 * Hosts the history screen as Compose content inside a fragment and reports when it opens and
 * closes through the view model's settings. onCreate records the open and onCreateView returns an
 * empty ComposeView. onViewCreated then fills that view with the themed content, and onDestroy
 * records the close. The composables below reach the view model through the fragment reference
 * rather than creating their own.
 */
package com.selvozo.crow.history.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import history.ui.BaseCrowHistoryFragment
import logging.Logger
import app.branding.Branding
import app.localstore.RealTranslationService
import app.panel.diff.HistoryViewModel
import theme.JupiterTheme
import app.tracking.Section
import app.tracking.TrackingListener
import app.domain.core.MiniAppTracker
import app.ui2.ContentSurface
import javax.inject.Inject

class CrowHistoryFragment : BaseCrowHistoryFragment(){

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var featureFlags : TrackingListener

    @Inject
    lateinit var branding: Branding

    /**
     * activityViewModels scopes this to the host activity, so a recreated fragment in the same
     * activity gets the same instance.
     */
    val viewModel: HistoryViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val historyViewModel = viewModel
        Logger.d("Enter History")
        val params = MiniAppTracker.Params(Section.History)
        historyViewModel.settings.trackOpen(params)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // with the fragment's view rather than with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    override fun onDestroy() {
        val historyViewModel = viewModel
        Logger.d("Close History")
        // Recording the close before super.onDestroy pairs it with the open recorded in onCreate,
        // once for each fragment instance.
        historyViewModel.settings.trackClose()
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            showContent()
        }
    }

    @Composable
    fun showContent() {
        JupiterTheme(translationService, branding) {
            ContentSurface {
                HistoryContentWrapper(this@CrowHistoryFragment)
            }
        }
    }
}
