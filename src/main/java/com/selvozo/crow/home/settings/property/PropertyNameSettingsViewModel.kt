/*
 * Holds the edit state for a property's panel name. It validates each typed name and marks it
 * changed when it differs from the stored name. On save, it sends the current name with the panel
 * id to the rename use case and records the outcome. UI events go through a shared flow and are
 * handled one at a time in arrival order, each updating one state flow.
 */
package com.selvozo.crow.home.settings.property

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.FieldErrorList
import result.Result
import app.settings3.ChangePanelNameUseCase
import app.settings3.SettingsFlowFactory
import app.settings3.invoke
import app.settings.property.PropertyNameEditState
import feedback.interactor.GooglePlayReviewPrompt
import app.account.validation.NameLengthError
import app.account.validation.PanelName

class PropertyNameSettingsViewModel(
  initialName: String,
  settingsFlowFactory: SettingsFlowFactory,
  private val panelRepository: ChangePanelNameUseCase,
  googlePlayReviewPrompt: GooglePlayReviewPrompt,
) : ViewModel() {

  /**
   * Runs once per construction, before any event is handled.
   */
  init {
    googlePlayReviewPrompt.promptReview()
  }

  /**
   * This is the single source of truth. Validation, change tracking and save status all update it
   * through copy, so fields not named in an update are kept.
   */
  private val state: MutableStateFlow<PropertyNameEditState> = MutableStateFlow(
    PropertyNameEditState(name = initialName, validation = null, hasChanged = false, saveState = null)
  )
  internal val uiState: StateFlow<PropertyNameEditState> = state

  /**
   * Each of these two flows calls settingsFlow() separately.
   */
  val panelIdFlow = settingsFlowFactory.settingsFlow().map { it.panelId }
  /**
   * This is the stored panel name, used as the baseline for hasChanged.
   */
  val saveAction = settingsFlowFactory.settingsFlow().map { it.panelName }

  val onEvent: (PropertyEvent) -> Unit

  init {
    // Events are collected in order, so a Save is handled only after earlier Name updates have
    // been applied.
    val events = MutableSharedFlow<PropertyEvent>()
    events.map { event ->
      when (event) {
        is PropertyEvent.Name -> state.update { state ->
          // A panel name must not be blank and may hold at most 20 characters
          val panelName = if (!event.name.isNullOrBlank()) {
            // A 20-character name passes. A 21-character name fails with NameIsTooLong.
            if (event.name.length > 20) {
              Result.Failure(FieldErrorList(listOf(NameLengthError.NameIsTooLong())))
            } else {
              Result.Success(PanelName(event.name))
            }
          } else {
            // A null or blank name fails with the Acceptable error.
            Result.Failure(FieldErrorList(listOf(NameLengthError.Acceptable)))
          }
          // The raw name is stored even when it is invalid. hasChanged compares the trimmed name,
          // so " Home " against a stored "Home" gives false.
          state.copy(
            name = event.name,
            validation = when (panelName) {
              is Result.Success -> null
              is Result.Failure -> panelName.error
            },
            hasChanged = event.name.trim() != saveAction.firstOrNull(),
          )
        }
        is PropertyEvent.Save -> {
          // Saving is set right away, before the asynchronous rename starts.
          state.update { it.copy(saveState = SaveState.Saving) }
          viewModelScope.launch {
            // The first pair of panel id and current name is passed to the use case. If the
            // panel-id flow completes without emitting, the result is an Unknown failure instead.
            val result = combineTransform(
              panelIdFlow,
              state
            ) { panelId, state -> emit(Pair(panelId, state.name)) }
              .firstOrNull()
              ?.let { (panelId, panelName): Pair<String, String> ->
                panelRepository(panelId, panelName)
              } ?: Result.Failure(ApiError.Unknown(
              source = "No Panel set"
            )
            )
            // Success resets hasChanged. Failure keeps it as it was and stores the error.
            when (result) {
              is Result.Success -> state.update {
                it.copy(
                  hasChanged = false,
                  saveState = SaveState.Success
                )
              }
              is Result.Failure -> state.update {
                it.copy(
                  saveState = SaveState.Failed(result.error)
                )
              }
            }
          }
        }
        // Returns saveState to null, its initial value.
        PropertyEvent.MessageHandled -> state.update { it.copy(saveState = null) }
      }
    }.launchIn(viewModelScope)
    // Emission is launched in viewModelScope, so callers can send events without suspending.
    onEvent = { event -> viewModelScope.launch { events.emit(event) } }
  }

  fun interface ViewModelFactory {
    fun create(panelId: String): PropertyNameSettingsViewModel
  }
}
