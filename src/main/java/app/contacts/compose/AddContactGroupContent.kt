/*
 * Builds the group-choice wizard step as a column with a scaffold header and the group list, then
 * starts an error effect after the column. The snackbar host state and coroutine scope are not
 * created here: the caller owns them and passes them in, and the effect uses them to react to
 * model errors. Nothing here changes the model. Selection and save go back out through the
 * callbacks, so the caller must recompose with a new model for the list to change.
 */
package app.contacts.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import com.selvozo.crow.R
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import app.ui2.FillWidthContainer
import app.ui2.WizardStepScaffold
import sector.util.MiscUtils.Companion.hasSelectedGroup
import app.panel.ui.AppTheme as Theme
import kotlinx.coroutines.CoroutineScope

/**
 * Content for choosing a contact group, with a top bar and an error snackbar.
 */
@Composable
public fun AddContactGroupContent(
  onDismiss: () -> Unit,
  theme: Theme,
  model: ContactDetailUiModel,
  scope: CoroutineScope,
  onGroupSelected: (ContactGroupsUiModel) -> Unit,
  onSave: () -> Unit,
  onBack: () -> Unit,
  snackbarHostState: SnackbarHostState,
) {
  Column {
    val contactGroup = model.contactGroup
    val title = theme.string(R.string.contact_groups_page)
    // Recomputed on each recomposition from the current model, so the flag follows the latest
    // group selection passed in.
    val isAnyGroupSelected = contactGroup.hasSelectedGroup()

    // Only the selection flag varies here. The fifth argument and the next-button text resource
    // are fixed for this step.
    WizardStepScaffold(title, onBack, onSave, isAnyGroupSelected, false, nextTextRes = R.string.action_runner_translate)
    FillWidthContainer {
      // Group selection here is always enabled, while AddContactPage gates its group section on
      // canAdministerContacts.
      ContactGroupsScreen(contactGroup, onGroupSelected, enabled = true)
    }
  }
  // The effect restarts whenever the error changes and calls the newest dismiss callback.
  val currentOnDismiss = rememberUpdatedState(onDismiss)
  val resourceProvider = theme.stringProvider()
  // Keyed only on model.error, so group selections that leave the error unchanged do not restart
  // the effect.
  LaunchedEffect(model.error) {
    AddContactGroupErrorEffect(model, scope, snackbarHostState, resourceProvider, currentOnDismiss).invoke()
  }
}
