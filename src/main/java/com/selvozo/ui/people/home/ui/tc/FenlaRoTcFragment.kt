/*
 * Hosts a Compose screen in a fragment, backed by a view model that belongs to the host activity.
 * onCreate records an open on the view model's session manager and onDestroy records the close, so
 * the pair spans the fragment's lifetime rather than its view's. onCreateView starts a load and
 * renders the themed screen with the injected translation and branding services.
 */
package com.selvozo.ui.people.home.ui.tc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import app.branding.Branding
import app.domain.core.MiniAppTracker
import app.localstore.RealTranslationService
import app.panel.ui.PanelThemeWithDefaults
import app.fenlaro.FenlaRoTcScreen
import app.fenlaro.HiltFragmentBase
import app.tracking.Section
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import people.viewmodel.tc.PeopleTcViewModel

@AndroidEntryPoint
class FenlaRoTcFragment : HiltFragmentBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracks an open once per fragment creation; the matching close runs in onDestroy.
        viewModel.sessionManager.trackOpen(MiniAppTracker.Params(Section.People))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The load runs on viewModelScope, so it continues after the view goes away. Because
            // the view model outlives each view, every newly created view launches a further load.
            viewModel.viewModelScope.launch { viewModel.load() }

            // Disposes the composition when the view's lifecycle is destroyed, with this view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent { this@FenlaRoTcFragment.Content() }
        }
    }

    /**
     * Reads the injected fields, so it must only compose after Hilt has injected this fragment,
     * which happens in onAttach.
     */
    @Composable
    fun Content() {
        PanelThemeWithDefaults(
            translationService = translationService,
            branding = branding,
            content = { FenlaRoTcScreen(viewModel) }
        )
    }

    override fun onDestroy() {
        // This is the close that matches the open recorded in onCreate. A fragment whose view is
        // destroyed and recreated does not pass through here.
        viewModel.sessionManager.trackClose()
        super.onDestroy()
    }

    /**
     * Store, factory and extras all come from the activity. Other fragments of that activity that
     * request it the same way therefore share one instance. Reading it before the fragment is
     * attached makes requireActivity throw.
     */
    val viewModel: PeopleTcViewModel by ViewModelLazy(
        PeopleTcViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
    )

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var branding: Branding

}
