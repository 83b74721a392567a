/*
 * Shows a Compose editor for a property's name and ties a toolbar save item to a view model seeded
 * with the name from the navigation arguments. The menu observer and the composable both read the
 * same uiState flow. Name edits and message acknowledgements go back through onEvent as
 * PropertyEvent values, and the save item sends Save.
 */
package com.selvozo.crow.home.settings.property

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.account.validation.NameLengthError
import app.branding.Branding
import com.selvozo.extensions.viewBinding
import app.lanredex.place.collectAsStateWithLocalLifecycle
import app.localstore.RealTranslationService
import app.panel.ui.AppTheme
import theme.JupiterTheme
import app.settings.SettingsMenuProvider
import app.settings.property.HiltPropertyNameFragment
import app.settings.property.PropertyNameSettingsFragmentArgs
import app.ui2.ContentSurface
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import javax.inject.Inject

class PropertyNameSettingsFragment : HiltPropertyNameFragment(R.layout.empty_compose_fragment) {
    @Inject lateinit var viewModelFactory: PropertyNameSettingsViewModel.ViewModelFactory
    @Inject lateinit var translationService: RealTranslationService
    @Inject lateinit var branding: Branding

    private val args: PropertyNameSettingsFragmentArgs by navArgs()
    private val binding by viewBinding(EmptyComposeFragmentBinding::bind)
    /**
     * The factory producer runs only on first access to viewModel, so args.name is read then and
     * seeds the view model once; viewModels keeps that instance across configuration changes, so
     * later creations of the view reuse it.
     */
    val viewModel: PropertyNameSettingsViewModel by viewModels(factoryProducer = { PropertyViewModelFactory(viewModelFactory, args.name) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val menuProvider = SettingsMenuProvider { viewModel.onEvent(PropertyEvent.Save) }
        // Passing viewLifecycleOwner and RESUMED ties the save item to the view's lifecycle: it is
        // added while the view is resumed and removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Keeps the save item's enabled flag in step with every state emission while the view is alive.
        viewModel.uiState.asLiveData(viewLifecycleOwner.lifecycleScope.coroutineContext).observe(
            viewLifecycleOwner,
        ) { state ->
            val enabled = state.saveState != SaveState.Saving && state.hasChanged && state.validation == null
            // Any one failing check disables saving: a Saving state, an unchanged name, or a
            // non-null validation, even an empty list. The flag is kept on the provider as well,
            // because settingsMenuItem can be null when no menu item exists and the safe call then
            // skips the direct update.
            menuProvider.menuItemEnabled = enabled
            menuProvider.settingsMenuItem?.isEnabled = enabled
        }

        with(binding.composeView) {
            // Disposing on the view tree's lifecycle ends the composition with the fragment's
            // view, not the fragment, so a view recreated from the back stack gets a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService, branding) {
                    ContentSurface {
                        val uiState by viewModel.uiState
                            .collectAsStateWithLocalLifecycle(viewLifecycleOwner)

                        // label stays null while validation is null; otherwise each error becomes
                        // a translated string and they are joined with ", ", so two errors read
                        // "A, B". For NameIsTooLong, error.maximum is inserted into the formatted
                        // string.
                        PropertyEditor(
                            name = uiState.name,
                            label = uiState.validation?.joinToString(", ") { error ->
                                when (error) {
                                    is NameLengthError.Acceptable -> translationService.getStringById(R.string.property_name_settings_fragment)
                                    is NameLengthError.NameIsTooLong -> translationService.getFormattedString(R.string.property_name_settings_fragment_get_formatted_string, error.maximum)
                                }
                            },
                            brandName = getString(R.string.app_name),
                            saveState = uiState.saveState,
                            onMsgHandled = { viewModel.onEvent(PropertyEvent.MessageHandled) },
                            onNameChanged = { viewModel.onEvent(PropertyEvent.Name(it)) },
                        )
                    }
                }
            }
        }
    }
}
