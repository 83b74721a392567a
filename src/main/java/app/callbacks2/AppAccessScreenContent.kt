/*
 * Lays out the app-access step. It shows a wizard scaffold whose enabled flag depends on edit
 * state and phone validity, the access content below it, and an effect that reports request errors
 * in a snackbar. Phone validity lives in hasAppAccessState, which is created here and updated by
 * the child content, so the enabled flag is recomputed whenever it changes.
 */
package app.callbacks2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.home.actions.PhoneCountryUtils
import localization.StringProvider
import app.panel.ui.AppTheme
import app.ui2.FillWidthContainer
import app.ui2.WizardStepScaffold
import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun AppAccessScreenContent(
  user: PermanentUserDetailUiModel,
  theme: AppTheme,
  isReadOnly: Boolean,
  onSaveClick: () -> Unit,
  onCancelClick: () -> Unit,
  onDeleteClick: () -> Unit,
  scope: CoroutineScope,
  strings: StringProvider,
  onAppAccessChange: (AppAccessUiModel) -> Unit,
  snackbarHostState: SnackbarHostState,
) {
  Column {
    val isEditing = user.permanentUserState is StateUiModel.EditUserState
    // The state is seeded once, without keys, from the first user's phone number. A null result
    // from validatePhoneNumber counts as valid, and later changes arrive only through the child.
    val hasAppAccessState = remember {
      mutableStateOf(
        PhoneCountryUtils.validatePhoneNumber(
          user.appAccess.prefix,
          user.appAccess.phoneNumber,
        ) == null,
      )
    }
    // For example, when not editing, with access on and the phone invalid, this is false. Turning
    // access off makes it true whatever the phone state.
    val isEnabled = (isEditing && !isReadOnly).not() &&
      ((user.appAccess.hasAppAccess && hasAppAccessState.value) || !user.appAccess.hasAppAccess)
    WizardStepScaffold(
      theme.string(com.selvozo.R.string.user_profile_scene_title),
      onSaveClick,
      onCancelClick,
      isEnabled,
      false,
      nextTextRes = 2132017831,
    )
    FillWidthContainer {
      AppAccessContent(
        theme = theme,
        user = user,
        onAppAccessChange = onAppAccessChange,
        isEditing = isEditing,
        isReadOnly = isReadOnly,
        hasAppAccessState = hasAppAccessState,
      )
    }

    val onDeleteClickState = rememberUpdatedState(onDeleteClick)
    // The effect restarts whenever requestError changes, so each new error value shows one
    // snackbar. A null value shows nothing.
    LaunchedEffect(user.requestError) {
      ShowRequestErrorEffect(
        user,
        scope,
        snackbarHostState,
        errorMessages = strings,
        onDismissState = onDeleteClickState,
      )
    }
  }
}
