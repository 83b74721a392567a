/*
 * Shows a notification prompt as a bottom sheet dialog and wires it to a `TipsViewModel` scoped to
 * the fragment. The Compose content renders `NotificationPrompt` from the view model's UI state
 * and sends user choices back to it. Two coroutines run while the fragment is started. One turns
 * one-off `PushNotificationsState` events into alert dialogs that can open the system notification
 * settings. The other shows an error dialog for whatever `errorStatus` the UI state holds. Each
 * `onResume` reports the current notification permission to the view model, so the state is
 * refreshed after the user returns from settings.
 */
package automation.tips.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.notifications.prompt.NotificationPrompt
import rensavio.PushNotificationsState
import rensavio.TipsError
import rensavio.TipsEvent
import rensavio.TipsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvozo.crow.R
import dagger.hilt.android.AndroidEntryPoint
import app.media.matchParentHeight
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.StringProvider
import settings.SettingsHelper
import theme.JupiterTheme
import javax.inject.Inject

@AndroidEntryPoint
class RensaVioDialogFragment : HiltRensaVioDialogFragment() {

    @Inject
    lateinit var translationService: StringProvider

    @Inject
    lateinit var settingsHelper: SettingsHelper

    /**
     * Created by `viewModels()`, so it lives as long as this fragment and survives configuration
     * changes, while the collectors below are recreated.
     */
    private val viewModel: TipsViewModel by viewModels()

    /**
     * Applies the bottom sheet dialog overlay to the dialog this fragment hosts.
     */
    override fun getTheme(): Int = R.style.ThemeOverlay_Domo_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        matchParentHeight()

        // `repeatOnLifecycle` cancels collection on STOP and restarts it on START. `receiveAsFlow`
        // takes each event out of the channel, so an event that was handled is not delivered again
        // on restart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.receiveAsFlow().collect { event ->
                    when (event) {
                        // The app's notifications are already on, so this offers to turn them off
                        // in system settings; "no thanks" only closes the alert.
                        PushNotificationsState.AppPushNotificationsEnabled -> showAlertDialog(
                            titleId = R.string.system_push_notifications_turn_off_explanation_title,
                            messageId = R.string.system_push_notifications_turn_off_explanation_message,
                            positiveButtonId = R.string.system_push_notifications_turn_off,
                            action = TipsEvent.DismissDialogAndTips {
                                // The lambda carried by `DismissDialogAndTips` opens this
                                // package's notification settings screen; the view model decides
                                // when it runs after `post`.
                                startActivity(
                                    settingsHelper.getAppSystemNotificationSettingsIntent(
                                        requireContext().packageName
                                    )
                                )
                            },
                            negativeButtonId = R.string.no_thanks
                        )
                        // Passing a null negative button leaves a single settings button, and the
                        // alert can otherwise only be cancelled.
                        PushNotificationsState.NotificationsNotEnabled -> {
                            showAlertDialog(
                                titleId = R.string.system_push_notifications_explanation_title,
                                messageId = R.string.system_push_notifications_explanation_message,
                                positiveButtonId = R.string.settings,
                                action = TipsEvent.DismissDialogAndTips {
                                    startActivity(
                                        settingsHelper.getAppSystemNotificationSettingsIntent(
                                            requireContext().packageName
                                        )
                                    )
                                },
                                negativeButtonId = null
                            )
                        }
                        // Notifications are blocked at system level, so the user is sent to the
                        // same settings screen with instructions instead of an in-app toggle.
                        PushNotificationsState.SystemPushNotificationsNotEnabled -> {
                            showAlertDialog(
                                titleId = R.string.unable_to_change_settings,
                                messageId = R.string.change_system_push_notification_settings_instructions,
                                positiveButtonId = R.string.settings,
                                action = TipsEvent.DismissDialogAndTips {
                                    startActivity(
                                        settingsHelper.getAppSystemNotificationSettingsIntent(
                                            requireContext().packageName
                                        )
                                    )
                                },
                                negativeButtonId = null
                            )
                        }
                    }
                }
            }
        }

        // `uiStateFlow` is a StateFlow, which is why `collectAsState()` works without an initial
        // value. It re-emits its current value on every restart, so a non-null `errorStatus` shows
        // its dialog again each time the fragment returns to STARTED. Equal consecutive states are
        // not emitted twice.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect {
                    when (it.errorStatus) {
                        TipsError.GenericFailure -> {
                            showErrorDialog(
                                titleId = R.string.error_message_spike,
                                messageId = R.string.something_went_wrong_message_spike
                            )
                        }
                        TipsError.NoInternet -> {
                            showErrorDialog(
                                titleId = R.string.no_internet_title,
                                messageId = R.string.no_internet_message_spike
                            )
                        }
                        TipsError.SystemsNotResponding -> {
                            showErrorDialog(
                                titleId = R.string.systems_not_responding_title,
                                messageId = R.string.systems_not_responding_message
                            )
                        }
                        null -> {} // No error, do nothing
                    }
                }
            }
        }

        // `DisposeOnViewTreeLifecycleDestroyed` ties the composition to the fragment's view
        // lifecycle rather than to window detachment, so it is released together with the fragment
        // view.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    NotificationPrompt(
                        uiState = viewModel.uiStateFlow.collectAsState().value,
                        onDismissRequest = { dismiss() },
                        onMaybeLaterRequest = viewModel::onMaybeLater,
                        onTurnOnNotificationsRequest = viewModel::turnOnPushNotifications
                    )
                }
            }
        }
    }

    /**
     * Every error dialog shares one layout. OK posts `RetryEnableAppNotifications` to the view
     * model, and "no thanks" only closes the alert.
     */
    private fun showErrorDialog(@StringRes titleId: Int, @StringRes messageId: Int) =
        showAlertDialog(
            titleId = titleId,
            messageId = messageId,
            positiveButtonId = R.string.ok,
            action = TipsEvent.RetryEnableAppNotifications,
            negativeButtonId = R.string.no_thanks
        )

    /**
     * Resolves all texts through `translationService` rather than resources directly. It returns
     * the `AlertDialog` that `show()` displays, and callers ignore it.
     */
    private fun showAlertDialog(
        @StringRes titleId: Int,
        @StringRes messageId: Int,
        @StringRes positiveButtonId: Int,
        action: TipsEvent,
        @StringRes negativeButtonId: Int?,
    ) = MaterialAlertDialogBuilder(requireContext(), R.style.MyAlertDialogStyle).apply {
        setTitle(translationService.getStringById(id = titleId))
        setMessage(translationService.getStringById(id = messageId))
        // An AlertDialog button click also dismisses the alert, so the handler only needs to
        // forward `action` to the view model.
        setPositiveButton(translationService.getStringById(id = positiveButtonId)) { _, _ ->
            viewModel.post(event = action)
        }

        // A null id adds no negative button at all, as the settings prompts above require.
        if (negativeButtonId != null) {
            setNegativeButton(translationService.getStringById(id = negativeButtonId)) { dialog, _ ->
                dialog.dismiss()
            }
        }
    }.show()

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the system settings screen. A detached
        // fragment, with a null context, reports the permission as not granted.
        viewModel.onPermissionsChecked(
            isAppNotificationPermissionGranted =
            context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
        )
    }
}
