/*
 * Wraps the group-choice screen in a snackbar host. It creates the SnackbarHostState and coroutine
 * scope once and passes them down through AddContactGroupScreenBody into AddContactGroupContent,
 * where the error effect uses them. Snackbars are drawn by ContactDetailLambda with kind 0, which
 * shows ErrorSnackbar only while model.error is non-null.
 */
package app.contacts.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import app.ui2.SnackbarHostWithModifier
import app.panel.ui.AppTheme as Theme

/**
 * Scaffold with a snackbar host around the add contact group screen.
 */
@Composable
fun Theme.AddContactGroupScaffold(
  model: ContactDetailUiModel,
  onDismiss: () -> Unit,
  onGroupSelected: (ContactGroupsUiModel) -> Unit,
  onSave: () -> Unit,
  onBack: () -> Unit
) {
  // Remembered so the same host state, and any snackbar it is showing, survives recomposition.
  val snackbarHostState = remember { SnackbarHostState() }
  // Coroutines launched in this scope are cancelled when the scaffold leaves the composition.
  val scope = rememberCoroutineScope()

  // Kind 0 casts the data to SnackbarData and the model to ContactDetailUiModel. Passing another
  // model type would fail that cast.
  SnackbarHostWithModifier(
    snackbarHostState = snackbarHostState,
    snackbar = { data -> ContactDetailLambda(0, model)(data) },
    modifier = Modifier
  ) {
    // The theme is this function's receiver, forwarded explicitly because the content takes it as
    // a parameter.
    AddContactGroupScreenBody(
      onDismiss = onDismiss,
      theme = this@AddContactGroupScaffold,
      model = model,
      scope = scope,
      onGroupSelected = onGroupSelected,
      onSave = onSave,
      onBack = onBack,
      snackbarHostState = snackbarHostState
    )
  }
}
