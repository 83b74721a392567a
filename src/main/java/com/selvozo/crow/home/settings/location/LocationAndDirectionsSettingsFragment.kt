package com.selvozo.crow.home.settings.location

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import com.selvozo.extensions.viewBinding
import app.ui2.ContentSurface
import javax.inject.Inject
import theme.JupiterTheme
import kotlinx.coroutines.launch
import localization.localized
import app.settings.SettingsMenuProvider
import app.localstore.RealTranslationService

class LocationAndDirectionsSettingsFragment : LocationSettingsFragmentBase(R.layout.empty_compose_fragment) {

    private val binding: EmptyComposeFragmentBinding by viewBinding(EmptyComposeFragmentBinding::bind)

    private val args: LocationAndDirectionsSettingsFragmentArgs by navArgs()

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var stateHolder: LocationAndDirectionsSettingsViewModel.ViewModelFactory

    /**
     * The factory builds the view model from the navigation args. viewModels keeps one instance
     * across configuration changes.
     */
    val viewModel: LocationAndDirectionsSettingsViewModel by viewModels { stateHolder.create(args) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The save launch is bound to the view lifecycle, so it does not outlive the view.
        val menuProvider = SettingsMenuProvider {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.onEvent(LocationSettingsEvent.SaveSettings)
            }
        }
        // The menu shows only while the view is at least RESUMED. It is removed when the view
        // lifecycle is destroyed.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // Keep the menu in sync with the current screen state
        viewModel.uiState.asLiveData(viewLifecycleOwner.lifecycleScope.coroutineContext).observe(
            viewLifecycleOwner
        ) { state -> menuProvider.onStateChanged(state) }

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    ContentSurface {
                        // Collection follows the view lifecycle, not the fragment's, and pauses
                        // below STARTED.
                        val state: DirectionsEditState by viewModel.uiState.collectAsStateWithLifecycle(viewLifecycleOwner)
                        val hasChanged: Boolean by viewModel.hasChanged.collectAsStateWithLifecycle(viewLifecycleOwner)
                        val smsCodeError by viewModel.smsCodeError.collectAsStateWithLifecycle(viewLifecycleOwner)

                        // Errors without a message are skipped
                        val errorText = state.errors?.mapNotNull { error ->
                            when (error) {
                                // If errors is null, errorText stays null. An empty list, or one
                                // with only None, gives an empty string. Invalid plus Failure give
                                // two texts joined with ", ".
                                DirectionsError.Invalid -> localized(2132018814)
                                is DirectionsError.Failure -> localized(2132018227)
                                DirectionsError.None -> null
                            }
                        }?.joinToString(", ")

                        // The joined directions error text goes in as smsCode.
                        LocationSettingsContent(
                            title = state.title,
                            smsCode = errorText,
                            hasChanged = hasChanged,
                            smsCodeError = smsCodeError,
                            state = state,
                            onMsgHandle = { viewModel.onEvent(LocationSettingsEvent.MessageHandled) },
                            onDirectionsChange = { viewModel.onEvent(LocationSettingsEvent.DirectionsChanged(it)) },
                            onGo = { viewModel.onEvent(LocationSettingsEvent.Go) },
                        )
                    }
                }
            }
        }
    }
}
