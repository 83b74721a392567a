/*
 * Bridges the theme to the screen. It derives a StringProvider from the AppTheme passed as
 * strings, then renders AppAccessScreenContent inside a ContentSurface, forwarding every callback,
 * the coroutine scope and the snackbar host unchanged. The theme is also passed down as theme, so
 * the screen receives both the theme and its string provider.
 */
package app.callbacks2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
@Composable
internal fun AppAccessScaffoldContent(
  strings: AppTheme,
  user: PermanentUserDetailUiModel,
  isReadOnly: Boolean,
  onSaveClick: () -> Unit,
  onCancelClick: () -> Unit,
  onDeleteClick: () -> Unit,
  scope: CoroutineScope,
  onAppAccessChange: (AppAccessUiModel) -> Unit,
  snackbarHostState: SnackbarHostState,
) {
  val stringProvider = strings.stringProvider()
  ContentSurface(content = {
    AppAccessScreenContent(
      user = user,
      theme = strings,
      isReadOnly = isReadOnly,
      onSaveClick = onSaveClick,
      onCancelClick = onCancelClick,
      onDeleteClick = onDeleteClick,
      scope = scope,
      strings = stringProvider,
      onAppAccessChange = onAppAccessChange,
      snackbarHostState = snackbarHostState
    )
  })
}
