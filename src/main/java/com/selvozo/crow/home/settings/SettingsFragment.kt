/*
 * Hosts the settings screen: a ComposeView renders SettingsScreen from the uiState of the
 * activity-scoped SettingsViewModel. Every option chosen there comes back through
 * handleNavigation, which records tracking events for WiFi and Appearance and then navigates. Open
 * and close tracking bracket the fragment's lifetime in onCreate and onDestroy. Hilt fills
 * translationService and trackingUtil, which the composition and handleNavigation use.
 */
package com.selvozo.crow.home.settings

import app.tracking.Section
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import com.selvozo.domain.settings.model.SettingsModel
import com.selvozo.trackingutils.AppearanceEvent
import com.selvozo.trackingutils.WifiEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import misc.rememberLifecycleState
import navigation.navigateTo as navigate
import app.settings.SettingsFragmentBase
import app.settings.SettingsScreen
import app.settings.SettingsViewModel
import smscode.showSmsCodeDialog
import theme.JupiterTheme
import app.domain.core.MiniAppTracker
import app.tracking.TrackingListener
import app.localstore.RealTranslationService
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import com.selvozo.extensions.viewBinding

@AndroidEntryPoint
class SettingsFragment : SettingsFragmentBase(R.layout.settings_fragment) {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener

    private val binding by viewBinding(EmptyComposeFragmentBinding::bind)
    /**
     * activityViewModels returns the instance scoped to the host activity, so fragments of that
     * activity share one SettingsViewModel and its state outlives this fragment.
     */
    private val viewModel by activityViewModels<SettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Opened event is sent once per fragment creation. The matching trackClose() runs in
        // onDestroy, before super.
        viewModel.analytics.trackOpen(MiniAppTracker.Params(Section.Settings))
    }

    override fun onDestroy() {
        viewModel.analytics.trackClose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.composeView) {
            // Disposes the composition when the view's lifecycle is destroyed, so it follows the
            // fragment's view rather than the fragment, which can outlive its view on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                JupiterTheme(translationService) {
                    ContentSurface {
                        JupiterPage(modifier = Modifier.testTag("Settings.Screen")) {
                            // The initial model's twelve arguments are positional (two empty
                            // strings and ten false flags), so they must stay in the order of
                            // SettingsModel's constructor; swapping two parameters of the same
                            // type would still compile.
                            val uiState by rememberLifecycleState(
                                viewModel.uiState,
                                initial = SettingsModel(
                                    "", false, "", false, false, false, false, false, false, false, false, false
                                )
                            )

                            SettingsScreen(
                                model = uiState,
                                onSelect = ::handleNavigation
                            )
                        }
                    }
                }
            }
        }
    }

    private fun handleNavigation(option: SettingsOptions) {
        // Each of the four SettingsOptions objects has its own branch, so a new option needs its
        // destination added here.
        when (option) {
            SettingsOptions.Property -> navigate(
                R.id.action_global_to_panel_nav_graph,
                findNavController()
            )
            SettingsOptions.Notifications -> navigate(
                R.id.action_global_to_notification_settings_flow,
                findNavController()
            )
            SettingsOptions.WiFi -> {
                trackingUtil.onError(WifiEvent.WifiClickedToOpen)
                // The WiFi click is recorded first, and navigation to the WiFi graph is only
                // passed as a callback, so whether and when it happens is left to the SMS code
                // dialog.
                showSmsCodeDialog({ navigate(R.id.action_settingsFragment_to_wifi_settings_graph, findNavController()) })
            }
            SettingsOptions.Appearance -> {
                trackingUtil.onError(AppearanceEvent.ClickedToOpen)
                navigate(
                    R.id.action_global_appearance_flow,
                    findNavController()
                )
            }
        }
    }
}
