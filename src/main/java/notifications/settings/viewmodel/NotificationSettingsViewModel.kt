/*
 * Holds the notification settings screen state and turns user actions into updates of that state,
 * launching suspend use case calls in the view model scope. Actions come in through onAction,
 * which changes the mutable state before the call starts and again once the call returns its
 * Result. The screen reads that state through a shared, logged StateFlow. One-off errors go out
 * through a separate conflated channel exposed as a flow.
 */
package notifications.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsChannelType
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEvent
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsUiModel
import com.selvozo.crow.home.settings.notifications.model.toDomainModel
import com.selvozo.crow.home.settings.notifications.model.toEmailUiModel
import com.selvozo.crow.home.settings.notifications.model.toPushUiModel
import com.selvozo.crow.home.settings.notifications.model.toUiModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import notificationsettings.withEventEnabled
import result.Result
import app.settings3.GetNotificationsSettingsUseCase
import app.settings3.invoke
import app.settings3.SetNotificationSettingUseCase

class NotificationSettingsViewModel(private val repository: GetNotificationsSettingsUseCase, private val settingsUpdater: SetNotificationSettingUseCase) : ViewModel() {

    /**
     * Internal mutable source of truth; every change goes through update, so concurrent coroutines
     * apply their lambdas atomically rather than overwriting each other.
     */
    internal val uiState = MutableStateFlow(NotificationsSettingsUiModel.INITIAL_STATE)
    /**
     * Upstream collection, and so the logging, runs only while subscribed; it stays alive for 5000
     * ms after the last subscriber leaves, so a quick resubscription keeps it running.
     */
    val uiStateFlow =
        uiState
            .onEach { Logger.log("UI State: $it") }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), NotificationsSettingsUiModel.INITIAL_STATE)

    /**
     * Conflated, so trySend never suspends or fails for lack of space, and only the newest unread
     * event is kept if the UI is not collecting.
     */
    private val eventChannel = Channel<NotificationsSettingsEvent>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to a single collector, so two collectors split events rather
     * than both seeing them.
     */
    val uiEvents =
        eventChannel
            .receiveAsFlow()
            .onEach { Logger.log("UI Effect: $it") }

    fun onAction(action: NotificationsSettingsAction) {
        Logger.log("UI Action: $action")
        when (action) {
            NotificationsSettingsAction.SystemNotifications -> {  }
            is NotificationsSettingsAction.SwitchNotificationEvent -> {
                val channelType = action.channelType
                val eventType = action.eventType
                val newValue = action.isChecked

                // The state is changed at once, before the suspend call below returns.
                uiState.update { it.withEventEnabled(channelType, eventType, true) }

                viewModelScope.launch {
                    val params = SetNotificationSettingUseCase.Params(channelType.toDomainModel(), eventType.toDomainModel(), newValue)
                    when (val result = settingsUpdater(params)) {
                        is Result.Success -> {
                            uiState.update { currentState ->
                                val channelEvents = currentState.channels[channelType] ?: return@update currentState

                                val newEvents = channelEvents.map { event ->
                                    if (event.eventType == eventType) event.copy(isLoading = false, isChecked = newValue) else event
                                }.toImmutableList()

                                // Map plus replaces only this channel's entry; other channels keep
                                // their lists.
                                currentState.copy(channels = currentState.channels + mapOf(channelType to newEvents))
                            }
                        }
                        is Result.Failure -> {
                            // The state is updated first, then the error event is sent.
                            uiState.update { it.withEventEnabled(channelType, eventType, false) }
                            eventChannel.trySend(NotificationsSettingsEvent.EventSwitchError(result.error.toUiModel()))
                        }
                    }
                }
            }
            NotificationsSettingsAction.Refresh -> {
                // Loading is set before launching, so the UI reflects it at once.
                uiState.update { it.copy(isLoading = true) }

                viewModelScope.launch {
                    when (val result = repository()) {
                        is Result.Success -> {
                            val settings = result.value
                            // Channels are rebuilt wholesale with only Push and Email, dropping
                            // any other keys; an earlier error is cleared.
                            uiState.update { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    error = null,
                                    channels = mapOf(
                                        NotificationsSettingsChannelType.Push to settings.toPushUiModel(),
                                        NotificationsSettingsChannelType.Email to settings.toEmailUiModel()
                                    )
                                )
                            }
                        }
                        is Result.Failure -> {
                            uiState.update {
                                // On failure the existing channels are kept and only loading and
                                // error change.
                                it.copy(isLoading = false, error = result.error.toUiModel())
                            }
                        }
                    }
                }
            }
        }
    }

}
