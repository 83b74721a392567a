/*
 * Exposes the factory's settings flow as LiveData and triggers the review prompt once, at
 * construction.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import settings.SettingsRepository
import app.domain.core.MiniAppTracker
import app.settings3.SettingsFlowFactory
import feedback.interactor.GooglePlayReviewPrompt

class SettingsViewModel(
  settingsFlowFactory: SettingsFlowFactory,
  reviewPrompt: GooglePlayReviewPrompt,
  private val settingsRepository: SettingsRepository,
  val analytics: MiniAppTracker,
) : ViewModel() {

  /**
   * asLiveData collects the flow only while the LiveData has active observers.
   */
  val uiState =
    settingsFlowFactory.settingsFlow().asLiveData()

  init {
    reviewPrompt.promptReview()
  }
}
