/*
 * Hosts the notification settings Compose screen inside the compose view of a plain layout and
 * connects it to the view model. When the view is created, it sets the content and asks the view
 * model to refresh. On every resume, it works out again whether the device lets the app post
 * notifications and writes the result into the view model's state. The screen's state and one-off
 * events are collected with lifecycle awareness. Its actions come back through onAction, which
 * opens the system settings itself and forwards everything else.
 */
package com.selvozo.crow.home.settings.notifications

import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.selvozo.extensions.viewBinding
import app.branding.Branding
import app.lanredex.place.collectAsStateWithLocalLifecycle
import app.localstore.RealTranslationService
import theme.JupiterTheme
import app.ui2.ContentSurface
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import notifications.channel.findNotificationChannel
import notifications.screen.NotificationsSettingsScreen
import androidx.fragment.app.Fragment
import notifications.settings.viewmodel.NotificationSettingsViewModel

@AndroidEntryPoint
class NotificationSettingsFragment :
    NotificationSettingsFragmentBase(R.layout.empty_compose_fragment) {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var branding: Branding

    private val binding: EmptyComposeFragmentBinding by viewBinding(EmptyComposeFragmentBinding::bind)

    val viewModel: NotificationSettingsViewModel by viewModels()

    /**
     * Runs on each return to the foreground, including coming back from the system settings opened
     * by onAction, so a change the user made there shows up at once.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            // A blocked notification channel counts as disabled notifications
            val areNotificationsEnabled =
                if (NotificationManagerCompat.from(it).areNotificationsEnabled()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = (it.getSystemService(
                            Context.NOTIFICATION_SERVICE
                        ) as NotificationManager).findNotificationChannel()
                        // A missing channel counts as enabled. For example, a channel with
                        // importance NONE gives false, and one with importance DEFAULT gives true.
                        !(channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE)
                    } else {
                        true
                    }
                } else {
                    false
                }

            // The inner it is the current state, not the context, and only the device flag is
            // replaced.
            viewModel.uiState.update { it.copy(deviceNotificationsEnabled = areNotificationsEnabled) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.composeView.apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it does not
            // outlive the view across fragment view recreation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService, branding) {
                    ContentSurface {
                        NotificationSettingsContent()
                    }
                }
            }
        }

        // Asks for fresh settings every time the view is created.
        viewModel.onAction(NotificationsSettingsAction.Refresh)
    }

    @Composable
    private fun NotificationSettingsContent() {
        val uiState by viewModel.uiStateFlow.collectAsStateWithLocalLifecycle()
        // Keyed on the flow and the lifecycle, so recomposition reuses the same wrapped flow.
        // Events are collected only while the fragment is at least STARTED.
        val uiEvents = remember(viewModel.uiEvents, lifecycle) {
            viewModel.uiEvents.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            )
        }

        NotificationsSettingsScreen(
            uiState = uiState,
            uiEvents = uiEvents,
            onAction = { onAction(it) },
        )
    }

    /**
     * The system's notification settings of the app open from the screen's action (from API 26, where
     * they exist); every other action goes to the view model.
     */
    private fun onAction(action: NotificationsSettingsAction) {
        if (action == NotificationsSettingsAction.SystemNotifications) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                )
            }
        } else {
            viewModel.onAction(action)
        }
    }
}
