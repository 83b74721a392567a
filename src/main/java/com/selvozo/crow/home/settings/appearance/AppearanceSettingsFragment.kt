/*
 * Hosts the appearance settings screen in a Compose view, wrapped in JupiterTheme with the
 * injected translation service. Composition passes this fragment down through ThemeWrapper and
 * ScreenContent to JupiterPageContent, which reads viewModel.
 */
package com.selvozo.crow.home.settings.appearance

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.settings.appearance.AppearanceSettingsFragmentBase
import com.selvozo.extensions.viewBinding
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import javax.inject.Inject
import theme.JupiterTheme
import app.tracking.TrackingListener
import app.localstore.RealTranslationService

class AppearanceSettingsFragment : AppearanceSettingsFragmentBase(R.layout.empty_compose_fragment) {

    /**
     * Public so the composables can read state and send actions through the fragment.
     */
    val viewModel by viewModels<AppearanceSettingsViewModel>()
    private val binding by viewBinding(EmptyComposeFragmentBinding::bind)

    @Inject lateinit var translationService: RealTranslationService
    @Inject lateinit var settingsHelper: TrackingListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, following the
            // fragment's view rather than window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                JupiterTheme(translationService) {
                    ThemeWrapper(this@AppearanceSettingsFragment)
                }
            }
        }
    }
}
