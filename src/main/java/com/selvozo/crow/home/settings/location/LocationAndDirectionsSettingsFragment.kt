/*
 * Shows the location and directions editor in a fragment, with a Compose view for the content and
 * a toolbar item for saving. The view model's uiState drives both the item's enabled flag and the
 * composable content. Edits, message acknowledgements and save requests go back to the view model
 * as DirectionsAction values. Validation errors are turned into translated text before they reach
 * LocationSettingsContent.
 */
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
import settings.location.ui.LocationSettingsFragmentBase
import settings.location.ui.DirectionsEditState
import app.account.validation.DirectionsError
import app.settings.SettingsMenuProvider
import app.localstore.RealTranslationService

class LocationAndDirectionsSettingsFragment : LocationSettingsFragmentBase(R.layout.empty_compose_fragment) {

    private val binding: EmptyComposeFragmentBinding by viewBinding(EmptyComposeFragmentBinding::bind)

    private val args: LocationAndDirectionsSettingsFragmentArgs by navArgs()

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var locationAndDirectionsViewModelFactory: LocationAndDirectionsSettingsViewModel.ViewModelFactory

    /**
     * Built lazily by LocationViewModelProviderFactory, which combines the injected factory with
     * the smsCode navigation argument, so the injected field must be set before the first access.
     */
    val viewModel: LocationAndDirectionsSettingsViewModel by viewModels { LocationViewModelProviderFactory(locationAndDirectionsViewModelFactory, args.smsCode) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Saving from the toolbar runs in a coroutine of the view lifecycle scope, so it is tied
        // to the current view rather than to the fragment.
        val menuProvider = SettingsMenuProvider {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.actionHandler(DirectionsAction.Save)
            }
        }
        // With the view lifecycle owner and RESUMED, the item is shown only while the fragment is
        // resumed and is removed when its view is destroyed.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // Keep the menu in sync with the current screen state
        viewModel.uiState.asLiveData(viewLifecycleOwner.lifecycleScope.coroutineContext).observe(
            viewLifecycleOwner
        ) { state ->
            menuProvider.menuItemEnabled = state.saveState != SaveState.Saving && state.hasChanged && state.validation == null
            // Save is enabled only when nothing is saving, the text has changed and validation is
            // null, so hasChanged true with validation [DirectionsEmpty] keeps it disabled. The
            // item may not exist yet, which is why the call is null-safe and the flag is also
            // stored on the provider.
            menuProvider.settingsMenuItem?.isEnabled = menuProvider.menuItemEnabled
        }

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    ContentSurface {
                        // Each flow is collected with the view lifecycle owner, so collection
                        // pauses while the view is below STARTED.
                        val state: DirectionsEditState by viewModel.uiState.collectAsStateWithLifecycle(viewLifecycleOwner)
                        val hasChanged: Boolean by viewModel.loading.collectAsStateWithLifecycle(viewLifecycleOwner)
                        val smsCodeError by viewModel.error.collectAsStateWithLifecycle(viewLifecycleOwner)

                        // Errors without a message are skipped
                        val errorText = state.validation?.mapNotNull { error ->
                            when (error) {
                                // A validation list of [DirectionsEmpty, DirectionsTooLong]
                                // becomes both texts joined by ", ". An empty list gives an empty
                                // string, and a null list stays null.
                                DirectionsError.DirectionsEmpty -> translationService.getStringById(R.string.location_and_directions_settings_fragment_directions_error_invalid)
                                is DirectionsError.DirectionsTooLong -> translationService.getStringById(R.string.form_utils_set_error_from_service)
                                DirectionsError.MustDiffer -> null
                            }
                        }?.joinToString(", ")

                        LocationSettingsContent(
                            title = state.directions,
                            smsCode = errorText,
                            hasChanged = hasChanged,
                            smsCodeError = smsCodeError,
                            state = state,
                            onMsgHandle = { viewModel.actionHandler(DirectionsAction.MessageHandled) },
                            onDirectionsChange = { viewModel.actionHandler(DirectionsAction.Directions(it)) },
                            onGo = { viewModel.actionHandler(DirectionsAction.Save) },
                        )
                    }
                }
            }
        }
    }
}
