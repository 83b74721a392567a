/*
 * Holds the login and collaborators for the video feature, exposes UI state read-only starting at
 * Loading, and delivers one-off events through a buffered channel. Creating it immediately starts
 * an effect tied to its lifetime.
 */
package com.selvozo.crow.home.products.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.core.MiniAppTracker
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.models.Login
import keytags.KeyTagsRepositoryImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VideoViewModel(
    val login: Login,
    val panelRepository: PmsGetPanelUseCase,
    internal val consentRepository: PmsRepositoryHolder,
    internal val tracker: KeyTagsRepositoryImpl,
    internal val navigator: MiniAppTracker
) : ViewModel() {
    internal val mutableState = MutableStateFlow<VideoUiState>(VideoUiState.Loading)
    val state: StateFlow<VideoUiState> = mutableState
    /**
     * Buffered, so trySend in startVideoFlow enqueues without suspending and fails only once the
     * buffer is full.
     */
    val events = Channel<VideoEvent>(Channel.BUFFERED)

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the effect is cancelled when the view model is cleared.
            GetVideoRecordingRulesEffect(this@VideoViewModel).run { invoke() }
        }
    }
}
