/*
 * Top-level host for the app-access screen. It keeps a snackbar host state and a coroutine scope
 * across recompositions and hands both to the scaffold content, so errors raised deep in the
 * screen appear in this host. Snackbars are drawn by UserDetailSlot kind 0, which picks error or
 * success styling from the user.
 */
package app.callbacks2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.SnackbarComposables
import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

@Composable
private fun AppAccessTopLevelContent(
  user: PermanentUserDetailUiModel,
  isReadOnly: Boolean,
  onSaveClick: () -> Unit,
  onCancelClick: () -> Unit,
  onDeleteClick: () -> Unit,
  onAppAccessChange: (AppAccessUiModel) -> Unit,
  theme: AppTheme,
) {
  val snackbarHostState = remember { SnackbarHostState() }
  val scope = rememberCoroutineScope()
  SnackbarComposables.AppAccessScreenCoreContent(
    snackbarHostState,
    { snackbarData -> UserDetailSlot(0, user)(snackbarData) },
    Modifier,
  ) {
    AppAccessScaffoldContent(
      theme,
      user,
      isReadOnly,
      onSaveClick,
      onCancelClick,
      onDeleteClick,
      scope,
      onAppAccessChange,
      snackbarHostState,
    )
  }
}
