/*
 * Hosts the smart plug settings screen as a Compose view in a Hilt-injected fragment. The content
 * is wrapped in BrandedContent with the injected translation service and gets a view model shared
 * across the smart_plug navigation graph.
 */
package com.selvozo.crow.home.products.evdavo.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.fragment.app.Fragment as BaseFragment
import branding.BrandedContent
import com.selvozo.crow.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import smartplug.SmartPlugSettingsViewModel
import translation.TranslationConfig
import app.localstore.RealTranslationService

@AndroidEntryPoint
class SmartPlugSettingsFragment : BaseFragment() {

    @Inject lateinit var translationService: RealTranslationService
    @Inject lateinit var translationConfig: TranslationConfig

    /**
     * Scoped to the smart_plug navigation graph, so every destination in that graph gets the same
     * instance while the graph stays on the back stack.
     */
    private val viewModel: SmartPlugSettingsViewModel by hiltNavGraphViewModels(R.id.smart_plug)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrandedContent(translationService) {
                    SmartPlugSettingsContent(viewModel = viewModel)
                }
            }
            // Returns from onCreateView itself, not just from the apply block, handing back the
            // configured ComposeView.
            return this
        }
    }
}
