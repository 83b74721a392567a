/*
 * Hosts the Compose temperature settings screen and turns its actions into tracking events,
 * view-model updates and navigation. onCreateView registers for the ordering dialog's result and
 * returns an empty ComposeView; the content is set only in onViewCreated, where
 * TemperatureSettingsThemeWrapper receives this fragment. The public methods below are what that
 * UI can call back into. Tracking calls go through trackingUtil.onError and run before the
 * matching view-model update.
 */
package com.selvozo.crow.home.products.temperatures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selvozo.trackingutils.TemperatureMiniAppEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.JupiterTheme
import app.settings.temperature.ProductSettingsViewModel
import app.tracking.TrackingListener
import app.localstore.RealTranslationService
import app.onboarding.mapper.NavigateToTemperatureOrdering
import app.onboarding.mapper.TemperatureSettingsFragmentArgs
import androidx.navigation.fragment.findNavController
import com.selvozo.domain.panel.model.ProductTypeModel
import app.onboarding.mapper.BaseTemperatureSettingsFragment

@AndroidEntryPoint
class TemperatureSettingsFragment : BaseTemperatureSettingsFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener

    /**
     * Internal members get a module-mangled JVM name; this keeps the getter callable as
     * getViewModel.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: ProductSettingsViewModel by viewModels()

    val args: TemperatureSettingsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Result posted by the ordering dialog once a new ordering was saved.
        setFragmentResultListener("TEMPERATURE_ORDERING_CALLBACK") { _, _ ->
            viewModel.refreshOrdering()
        }
        // Left without content here; onViewCreated fills it, and the composition is disposed when
        // the view's lifecycle is destroyed.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    /**
     * The cast holds because onCreateView always returns a ComposeView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trackingUtil.onError(
            TemperatureMiniAppEvent.OpenSettings
        )
        (view as ComposeView).setContent {
            JupiterTheme(translationService) {
                TemperatureSettingsThemeWrapper(this@TemperatureSettingsFragment)
            }
        }
    }

    /**
     * Tracks the enabled or disabled event first, then stores the flag for the Temperature
     * product.
     */
    fun toggleDimmerService(enabled: Boolean) {
        trackingUtil.onError(if (enabled) TemperatureMiniAppEvent.ShowOnHomeScreenEnabled else TemperatureMiniAppEvent.ShowOnHomeScreenDisabled)
        viewModel.setEnabled(ProductTypeModel.Temperature, enabled)
    }

    fun navigationResult(orderByRoom: Boolean) {
        // args.data is forwarded unchanged; orderByRoom decides the dialog's room or floor mode.
        findNavController().navigate(NavigateToTemperatureOrdering(args.data, orderByRoom))
    }

    fun invalidSettingsClicked(mode: Int) {
        // Mode 0 (property average) is tracked before it is applied.
        if (mode == 0) trackingUtil.onError(TemperatureMiniAppEvent.ShowPropertyAverageSelected)
        // Applied for every mode, whether or not it was tracked.
        viewModel.setMode(ProductTypeModel.Temperature, mode)
    }
}
