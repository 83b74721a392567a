/*
 * Gives the group-choice screen a full-size content surface with a test tag and forwards every
 * argument unchanged to AddContactGroupContent. No state is created or altered at this level.
 */
package app.contacts.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import app.ui2.ContentSurface
import app.panel.ui.AppTheme as Theme
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Screen body composable.
 */
@Composable
internal fun AddContactGroupScreenBody(
  onDismiss: () -> Unit,
  theme: Theme,
  model: ContactDetailUiModel,
  scope: CoroutineScope,
  onGroupSelected: (ContactGroupsUiModel) -> Unit,
  onSave: () -> Unit,
  onBack: () -> Unit,
  snackbarHostState: SnackbarHostState,
) {
  // UI tests can locate the screen by this tag string, so renaming it breaks any lookup that uses
  // it.
  ContentSurface(
    modifier = Modifier.fillMaxSize().testTag("Contact.Add.Group.Screen")
  ) {
    AddContactGroupContent(
      onDismiss = onDismiss,
      theme = theme,
      model = model,
      scope = scope,
      onGroupSelected = onGroupSelected,
      onSave = onSave,
      onBack = onBack,
      snackbarHostState = snackbarHostState
    )
  }
}
