/*
 * Loads lock languages once per subscription and exposes the outcome as a StateFlow that starts at
 * Loading.
 */
package ui.wrappers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.Result
import app.settings3.GetLockLanguagesUseCase
import app.settings3.invoke
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LockLanguageSelectorViewModel(
    private val languagesRepository: GetLockLanguagesUseCase,
) : ViewModel() {

    private val mutableUiState: MutableStateFlow<LockLanguageSelectorUiState> =
        MutableStateFlow(LockLanguageSelectorUiState.Loading)
    /**
     * With WhileSubscribed() the upstream stops when the last collector leaves and restarts on the
     * next one, so onStart fetches again. mutableUiState is never reset, so the previous result
     * stays visible until the new one arrives.
     */
    val lockLanguagesUiState = mutableUiState
        .onStart {
            getLanguages()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = LockLanguageSelectorUiState.Loading
        )

    private fun getLanguages() {
        viewModelScope.launch {
            // Success keeps the result's languages list as it is, null included. Failure wraps the
            // ApiError for ErrorContent.
            when (val result = languagesRepository()) {
                is Result.Success -> mutableUiState.value = LockLanguageSelectorUiState.Success(result.value.languages)
                is Result.Failure -> mutableUiState.value = LockLanguageSelectorUiState.Error(result.error)
            }
        }
    }
}
