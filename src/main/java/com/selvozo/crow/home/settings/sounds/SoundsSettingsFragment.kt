/*
 * Shows the sounds settings Compose screen inside a fragment layout. onViewCreated disposes the
 * composition along with the view lifecycle and wraps the content in the theme and a surface. It
 * collects the view model's state for SoundsScreen and sends the screen's actions back through
 * onAction.
 */
package com.selvozo.crow.home.settings.sounds

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selvozo.extensions.viewBinding
import app.lanredex.place.collectAsStateWithLocalLifecycle
import app.localstore.RealTranslationService
import theme.JupiterTheme
import app.ui.settings.SoundsScreen
import app.settings.SettingsScreenFragmentBase
import app.ui2.ContentSurface
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SoundsSettingsFragment : SettingsScreenFragmentBase(R.layout.empty_compose_fragment) {
    private val binding by viewBinding(EmptyComposeFragmentBinding::bind)
    /**
     * Scoped to this fragment, so it survives configuration changes and is cleared when the
     * fragment is destroyed for good.
     */
    private val viewModel: SoundsSettingsViewModel by viewModels()

    @Inject
    lateinit var translationService: RealTranslationService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            JupiterTheme(translationService = translationService) {
                ContentSurface {
                    // Reading it through a delegate makes this block recompose each time the state
                    // emits a new value.
                    val sharedState by viewModel.state.collectAsStateWithLocalLifecycle()
                    SoundsScreen(
                        state = sharedState,
                        handleAction = {
                            viewModel.onAction(it)
                        }
                    )
                }
            }
        }
    }
}
