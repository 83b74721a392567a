/*
 * Shows the TelmeTix content as a full-width, top-aligned Compose dialog. Panels come from the
 * activity-scoped property switcher view model and are pushed into a property panel view model
 * owned by this dialog. The content receives the fragment itself, so it can reach those view
 * models and the injected services. Translations come through BrandedContent with the injected
 * service.
 */
package com.selvozo.crow.home.propertypanel.telmetix

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import branding.BrandedContent
import com.selvozo.crow.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import preferences.AppPreferences
import androidx.fragment.app.DialogFragment as BaseDialogFragment
import propertypanel.PropertyPanelViewModel
import settings.SettingsRepository
import settings.AppSettings
import switcher.PropertySwitcherViewModel
import translation.TranslationConfig
import com.selvozo.services.TranslationService

@AndroidEntryPoint
class TelmeTixFragment : BaseDialogFragment() {

    // Use BrandedContent to get translations
    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var translationConfig: TranslationConfig

    private val switcherViewModel by activityViewModels<PropertySwitcherViewModel>()

    /**
     * Returning this fragment as owner keeps the panel view model per dialog instead of shared
     * with the activity.
     */
    private val propertyPanelViewModel by viewModels<PropertyPanelViewModel>(ownerProducer = { this })

    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var preferences: AppPreferences
    @Inject lateinit var appSettings: AppSettings

    override fun getTheme(): Int = R.style.DialogFragmentTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Ties disposal of the composition to the fragment's own lifecycle rather than to
                // its view's lifecycle.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
                )
                BrandedContent(translationService) {
                    TelmeTixContent(fragment = this@TelmeTixFragment)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stretches the dialog window to full width, wraps its height and pins it to the top;
        // nothing happens when there is no dialog.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setGravity(Gravity.TOP)
        }

        // Bound to viewLifecycleOwner, so forwarding to updatePanels stops once the view is
        // destroyed.
        switcherViewModel.panels.observe(viewLifecycleOwner, propertyPanelViewModel::updatePanels)
    }
}
