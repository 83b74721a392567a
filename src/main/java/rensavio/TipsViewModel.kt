/*
 * Keeps the notification-tips state and enables push notifications on request. The configuration
 * read stores the use case's result in the state flow, and turnOnPushNotifications branches on
 * that stored configuration. It either reports that system notifications are off or calls the
 * setting use case and updates the progress and error fields. Outcomes go out once through the
 * events channel, while the screen observes uiStateFlow. Until the first read completes, the
 * default all-false configuration sends turnOnPushNotifications down the enabling path.
 */
package rensavio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.automation.model.PushNotificationsConfigModel
import com.selvozo.domain.settings.model.NotificationsChannelModel
import com.selvozo.domain.settings.model.NotificationsEventTypeModel
import com.selvozo.models.error.ApiError
import com.selvozo.trackingutils.AutomationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.settings3.SetNotificationSettingUseCase
import result.Result
import pushconfig.PushNotificationsConfigUseCase
import app.tracking.TrackingListener

internal class TipsViewModel(
  private val configUseCase: PushNotificationsConfigUseCase,
  private val pushUseCase: SetNotificationSettingUseCase,
  val trackingUtil: TrackingListener,
) : ViewModel() {
  private val _uiState: MutableStateFlow<NotificationTipsUiState> = MutableStateFlow(
    NotificationTipsUiState(
      isLoading = false,
      isOperationInProgress = false,
      pushNotificationsConfig = PushNotificationsConfigModel(
        isAppNotificationsEnabled = false,
        isSystemNotificationsEnabled = false,
      ),
      errorStatus = null,
    ),
  )
  val uiStateFlow: StateFlow<NotificationTipsUiState> = _uiState.asStateFlow()

  /**
   * A buffered channel, so sends do not wait for a collector until the buffer fills. Each event is
   * taken by one receiver.
   */
  val events: Channel<PushNotificationsState> = Channel(Channel.BUFFERED)

  /**
   * isLoading is set before the suspending call and cleared in the same update that stores the
   * result.
   */
  fun getSystemPushNotificationsConfiguration(isSystemPushNotificationsEnabled: Boolean) {
    viewModelScope.launch {
      _uiState.update {
        it.copy(isLoading = true)
      }
      val pushConfig = configUseCase(isSystemPushNotificationsEnabled)
      _uiState.update {
        it.copy(
          isLoading = false,
          pushNotificationsConfig = pushConfig,
        )
      }
    }
  }

  fun turnOnPushNotifications() {
    viewModelScope.launch {
      // This is a snapshot taken when the coroutine starts, not re-read after the setting call.
      val pushNotificationsConfig = uiStateFlow.value.pushNotificationsConfig
      // App on with system off sends SystemPushNotificationsNotEnabled. App on with system on
      // sends nothing. App off goes on to the setting request.
      if (pushNotificationsConfig.isAppNotificationsEnabled) {
        if (!pushNotificationsConfig.isSystemNotificationsEnabled) {
          events.send(PushNotificationsState.SystemPushNotificationsNotEnabled)
        }
      } else {
        viewModelScope.launch {
          // Clearing errorStatus here stops a retry from still showing the previous failure.
          _uiState.update { it.copy(isOperationInProgress = true, errorStatus = null) }
          val params = SetNotificationSettingUseCase.Params(
            channel = NotificationsChannelModel.Push,
            event = NotificationsEventTypeModel.ArmDisarm,
            isEnabled = true,
          )
          val result = pushUseCase(params)

          when (result) {
            is Result.Success -> {
              // Only the app flag is changed. The system flag stays as last read from the
              // configuration use case.
              _uiState.update {
                it.copy(
                  isOperationInProgress = false,
                  pushNotificationsConfig = it.pushNotificationsConfig.copy(
                    isAppNotificationsEnabled = true,
                  ),
                )
              }
              trackingUtil.onError(AutomationEvent(AutomationEvent.AutomationAction.TipsNotificationPrefsUpdated))
              // This reads the state after the update, so with system notifications off the screen
              // is told to ask for them instead of reporting success.
              if (!_uiState.value.pushNotificationsConfig.isSystemNotificationsEnabled) {
                events.send(PushNotificationsState.SystemPushNotificationsNotEnabled)
              } else {
                events.send(PushNotificationsState.AppPushNotificationsEnabled)
              }
            }

            is Result.Failure -> {
              // ConnectionProblem maps to NoInternet, Timeout to SystemsNotResponding, and any
              // other error to GenericFailure. No event is sent, so the screen learns of the
              // failure only through errorStatus.
              _uiState.update {
                it.copy(
                  isOperationInProgress = false,
                  errorStatus = when (result.error as ApiError) {
                    is ApiError.ConnectionProblem -> TipsError.NoInternet
                    is ApiError.Timeout -> TipsError.SystemsNotResponding
                    else -> TipsError.GenericFailure
                  },
                )
              }
            }
          }
        }
      }
    }
  }

  /**
   * Only an event is sent; the state flow is left as it is.
   */
  fun onMaybeLater() {
    viewModelScope.launch {
      events.send(PushNotificationsState.NotificationsNotEnabled)
    }
  }

  // What the tips sheet (RensaVioDialogFragment) calls, written from its calls.

  /** The sheet's dialogs' choices: a retry enables the app's notifications again; the other runs its action. */
  fun post(event: TipsEvent) {
    when (event) {
      // Retrying re-reads the stored configuration, so the setting request is made only while the
      // app flag is still false.
      TipsEvent.RetryEnableAppNotifications -> turnOnPushNotifications()
      is TipsEvent.DismissDialogAndTips -> event.action()
    }
  }

  /** Whether the system lets the app notify, checked on each resume: the configuration is read again with it. */
  fun onPermissionsChecked(isAppNotificationPermissionGranted: Boolean) =
    getSystemPushNotificationsConfiguration(isAppNotificationPermissionGranted)
}
