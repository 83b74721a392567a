/*
 * Holds the dependencies and shared streams used by the temperature screen's extension functions,
 * which emit states into uiStateFlow and send navigation events through navigationEvents. Creating
 * the view model also triggers a review prompt.
 */
package com.selvozo.crow.home.products.temperatures

import alerts.TemperatureAlertsParentUseCase
import app.tracking.TrackingListener as FirebaseSource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.domain.core.MiniAppTracker
import app.settings2.DemoModeSettings
import com.selvozo.models.Login
import feedback.interactor.GooglePlayReviewPrompt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import app.liveapp3.SettingsStore
import temperatures.HouseTemperatureSources

class TemperatureViewModel constructor(
	internal val temperaturesRepository: HouseTemperatureSources,
	internal val temperatureAlertsRepository: TemperatureAlertsParentUseCase,
	val settingsStore: SettingsStore,
	internal val login: Login,
	private val analytics: FirebaseSource,
	internal val demoModeState: DemoModeSettings,
	reviewPrompt: GooglePlayReviewPrompt,
	internal val featureFlags: MiniAppTracker,
	internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

	val customerServiceNumber = login.customerServiceNumber

	/**
	 * With replay = 1, late collectors and alertsFlow.first() get the last state at once, and
	 * DROP_OLDEST means emit never suspends.
	 */
	internal val uiStateFlow = MutableSharedFlow<TemperatureUiState>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
	val alertsFlow = uiStateFlow

	init {
		reviewPrompt.promptReview()
	}

	/**
	 * Buffered, so events sent with trySend wait until the screen collects them.
	 */
	internal val navigationEvents = Channel<TemperatureEvent>(Channel.BUFFERED)
}
