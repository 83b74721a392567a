/*
 * Connects the ViewModel to the stateless content. Collecting lockLanguagesUiState subscribes to
 * the flow and so starts loading. The caller's selected id and callback pass straight through,
 * along with a full-width modifier.
 */
package ui.wrappers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.lanredex.place.collectAsStateWithLocalLifecycle

@Composable
fun LockLanguageSelectorScreen(
    viewModel: LockLanguageSelectorViewModel,
    selectedLanguageId: String?,
    onLanguageSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
  val uiState by viewModel.lockLanguagesUiState.collectAsStateWithLocalLifecycle()
  LockLanguageSelectorContent(
      uiState = uiState,
      selectedLanguageId = selectedLanguageId,
      onLanguageSelect = onLanguageSelect,
      modifier = modifier.fillMaxWidth())
}
