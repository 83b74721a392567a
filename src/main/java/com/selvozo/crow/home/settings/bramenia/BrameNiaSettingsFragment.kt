/*
 * Hosts a Compose screen in the fragment's layout with a single switch bound to a view model, and
 * shows errors through a snackbar. onViewCreated sets how the composition is disposed, then nests
 * theme, surface and snackbar host around the content. Inside, state from viewModel.state drives
 * the switch, and each toggle goes back to the view model as a ChangeState event.
 */
package com.selvozo.crow.home.settings.bramenia

import android.os.Bundle
import android.view.View
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.selvozo.extensions.viewBinding
import app.localstore.RealTranslationService
import theme.JupiterTheme
import app.bramenia.ErrorHandling
import app.bramenia.BrameNiaComposables
import app.bramenia.BrameNiaEvent
import app.bramenia.BrameNiaSettingsViewModel
import app.bramenia.BrameNiaSwitch
import app.bramenia.HiltBrameNiaSettingsFragment
import app.bramenia.onEvent
import app.state.collectState
import app.ui2.ContentSurface
import app.ui2.SnackbarHostWithModifier
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrameNiaSettingsFragment : HiltBrameNiaSettingsFragment(R.layout.empty_compose_fragment) {
    private val binding by viewBinding(EmptyComposeFragmentBinding::bind)
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state outlives this fragment.
     */
    private val viewModel: BrameNiaSettingsViewModel by activityViewModels()

    @Inject
    lateinit var translationService: RealTranslationService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Ties disposal of the composition to the fragment's view lifecycle, so it is not kept
        // after the view is destroyed.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            JupiterTheme(translationService = translationService) {
                ContentSurface {
                    // remember keeps one SnackbarHostState across recompositions; without it a
                    // snackbar being shown would be lost on every recomposition.
                    val snackbarHostState = remember { SnackbarHostState() }

                    SnackbarHostWithModifier(snackbarHostState = snackbarHostState, BrameNiaComposables.defaultContent) {
                        // Gets the same snackbarHostState, so errors from viewModel.errors can
                        // appear in this host.
                        ErrorHandling(viewModel.errors, translationService, snackbarHostState)
                        val state by viewModel.state.collectState()
                        // The switch shows the enabled flag and the loading flag, and each change
                        // sends its new Boolean value as the ChangeState payload.
                        BrameNiaSwitch(
                            state.brameNiaEnabled,
                            state.isLoading,
                            onBrameNiaSwitchChange = { viewModel.onEvent(BrameNiaEvent.ChangeState(it)) }
                        )
                    }
                }
            }
        }
    }
}
