/*
 * Shows the lock settings screen in Compose. The fragment returns a bare ComposeView and then
 * fills it with a themed page. That page's state comes from a LocksSettingsViewModel built from
 * the navigation arguments. The screen reads the live-app enabled flag and the current lock list,
 * and sends swaps and toggles back to the view model as method references.
 */
package com.selvozo.crow.home.products.locks.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import app.localstore.RealTranslationService as TranslationService
import app.locks.settings.HiltFragmentBase
import app.locks.settings.LocksSettingsFragmentArgs
import app.locks.settings.LocksSettingsScreen
import theme.JupiterTheme

class LocksSettingsFragment : HiltFragmentBase() {

    @Inject
    lateinit var viewModelFactory: LocksSettingsViewModel.AssistedFactory

    @Inject
    lateinit var translationService: TranslationService

    /**
     * The view model is built lazily on first access, which happens during composition, so navArgs
     * is read only once the fragment has its arguments. lockOrdering seeds the editable order, and
     * defaultOrdering is the list restored when the toggle is switched off.
     */
    private val viewModel: LocksSettingsViewModel by viewModels {
        LocksSettingsViewModelFactory(this, viewModelFactory, navArgs.lockOrdering, navArgs.defaultOrdering.toList())
    }

    private val navArgs: LocksSettingsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive its view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as ComposeView).setContent {
            JupiterTheme(translationService) {
                ContentSurface {
                    JupiterPage {
                        // Passes the live-app isEnabled flag to the screen as enabled; the true
                        // default only applies until the LiveData delivers its value.
                        val isLoadingStatus by viewModel.lockListLiveData.observeAsState(true)
                        val listState by viewModel.lockListFlow.collectAsState()

                        // remember keeps the same method references across recompositions, so the
                        // screen gets stable callbacks.
                        LocksSettingsScreen(
                            enabled = isLoadingStatus,
                            locks = listState.toImmutableList(),
                            onSwap = remember(viewModel) { viewModel::swapSections },
                            onToggle = remember(viewModel) { viewModel::setEnabled }
                        )
                    }
                }
            }
        }
    }
}
