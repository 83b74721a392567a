/*
 * Holds the feedback screen's shared state: the action classes in this package read its use cases
 * and session and write uiState and events directly, while observers collect uiStateFlow and
 * eventsFlow. Construction reports FeedbackSelect through the tracking listener.
 */
package app.feedback.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feedback.interactor.PanelRequestService
import app.paging.UserSession
import app.tracking.TrackingListener
import com.selvozo.trackingutils.FeedbackEvent
import com.selvozo.ui.feedback.model.FeedbackUiState
import feedback.interactor.GetFeedbackStatusUseCase
import feedback.interactor.PostUserFeedbackUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class FeedbackViewModel(
    val repository: PostUserFeedbackUseCase,
    val reviewUseCase: PanelRequestService,
    val feedbackUseCase: GetFeedbackStatusUseCase,
    val userSession: UserSession,
    val trackingUtil: TrackingListener
) : ViewModel() {
    val uiState = MutableStateFlow<FeedbackUiState>(FeedbackUiState.Initial)
    /**
     * Keeps collecting uiState for 5 seconds after the last subscriber leaves, so a brief
     * resubscribe reuses the running flow.
     */
    val uiStateFlow =
        uiState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), FeedbackUiState.Initial)

    /**
     * Has no replay, so a value emitted while nobody collects is dropped.
     */
    val events = MutableSharedFlow<Boolean>()
    val eventsFlow = events

    init {
        trackingUtil.onError(FeedbackEvent.FeedbackSelect)
    }
}
