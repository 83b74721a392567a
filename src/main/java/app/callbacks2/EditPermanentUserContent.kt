package app.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.ProvideContent
import com.selvozo.ui.people.permanent.detail.Field
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

/**
 * Composable that renders the [PermanentUserDetailSheet] content.
 *
 * @param user Immutable UI model containing the currently selected user details.
 * @param onPermissionChange Invoked when a permission switch changes state.
 * @param onBack Invoked when the back/close button is pressed.
 * @param onNext Invoked when the qualifying action button is pressed.
 * @param modifier Not applied to the content.
 * @param enabled Whether the sheet surface is enabled for interaction.
 * @param onDismiss Dismiss callback handed to the sheet.
 */
@Composable
fun EditPermanentUser(
  user: PermanentUserDetailUiModel,
  onPermissionChange: (Field) -> Unit,
  onBack: () -> Unit,
  onNext: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = false,
  onDismiss: () -> Unit = {}
) {
  // The modifier parameter is never passed into this tree, so callers cannot size or position the
  // sheet through it.
  ProvideContent {
    // Back maps to the sheet's cancel action and next maps to its save action; enabled defaults to
    // false unless the caller passes true.
    PermanentUserDetailSheet(
      user = user,
      onCancelClick = onBack,
      onSaveClick = onNext,
      onDismiss = onDismiss,
      isEnabled = enabled,
      onPermissionChange = onPermissionChange)
  }
}
