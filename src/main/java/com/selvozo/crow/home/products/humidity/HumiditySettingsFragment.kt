/*
 * Runs the humidity settings screen, whose Compose content is set in onViewCreated through
 * HumiditySettingsTheme. When the ordering sheet posts its result, it tells its own view model the
 * ordering was saved. Its public methods forward UI actions: they turn humidity on or off, open
 * the ordering sheet in room or floor mode, and set the ordering mode, each passing
 * ProductTypeModel.Humidity to the view model.
 */
package com.selvozo.crow.home.products.humidity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import app.localstore.RealTranslationService
import app.panel.ui.PanelSurfaceWithDefaults
import app.settings.temperature.ProductSettingsViewModel
import app.humidity.ui.HumiditySettingsFragmentBase
import app.humidity.ui.HumiditySettingsFragmentArgs
import app.humidity.ui.NavigateToHumidityOrdering
import app.panel.ui.AppTheme
import androidx.navigation.fragment.findNavController
import com.selvozo.domain.panel.model.ProductTypeModel

internal class HumiditySettingsFragment : HumiditySettingsFragmentBase() {

    /**
     * The view model is scoped to this fragment, not the nav graph, so it isn't shared with the
     * humidity screen. JvmName gives the internal getter the plain name getViewModel instead of
     * Kotlin's module-mangled name.
     */
    @get:JvmName("getViewModel")
    internal val viewModel by viewModels<ProductSettingsViewModel>()
    internal val navArgs by navArgs<HumiditySettingsFragmentArgs>()

    @Inject
    lateinit var translationService: RealTranslationService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Registering again with the same key replaces the previous listener, so a recreated view
        // doesn't stack callbacks. The result bundle's mode value is ignored here.
        setFragmentResultListener("HUMIDITY_ORDERING_CALLBACK") { _, _ ->
            viewModel.onOrderingSaved()
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    /**
     * The cast relies on onCreateView always returning a ComposeView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as ComposeView).setContent {
            PanelSurfaceWithDefaults(translationService = translationService) {
                HumiditySettingsTheme(this@HumiditySettingsFragment)(AppTheme)
            }
        }
    }

    fun onStateChanged(enabled: Boolean) {
        viewModel.setEnabled(ProductTypeModel.Humidity, enabled)
    }

    fun onResult(orderByRoom: Boolean) {
        // The same nav data is passed on, and orderByRoom decides whether the sheet shows room or
        // floor content.
        findNavController().navigate(NavigateToHumidityOrdering(navArgs.data, orderByRoom))
    }

    // As SettingsActionHandler kind 0: the chosen ordering mode is applied to humidity.
    fun onSettingsAction(mode: Int) {
        viewModel.setMode(ProductTypeModel.Humidity, mode)
    }
}
