/*
 * The three states the selector shows: loading, a loaded and possibly null language list, or an
 * API error.
 */
package ui.wrappers

import com.selvozo.models.LockLanguage
import com.selvozo.models.error.ApiError

sealed interface LockLanguageSelectorUiState {
  data class Success(val languages: List<LockLanguage>?) : LockLanguageSelectorUiState
  data class Error(val apiError: ApiError) : LockLanguageSelectorUiState
  data object Loading : LockLanguageSelectorUiState
}
