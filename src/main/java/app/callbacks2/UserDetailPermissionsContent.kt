/*
 * Builds the permission-level screen as a column: a wizard header whose button switches between
 * edit and delete, then the permission-level picker inside a full-width container. After the
 * layout it starts a `LaunchedEffect` keyed on the user's request error. That effect shows an
 * error snackbar and calls `onBack`, which is read through `rememberUpdatedState` so the newest
 * callback is used.
 */
package app.callbacks2

import app.ui2.WizardStepScaffold
import com.selvozo.crow.R
import app.ui2.FillWidthContainer

import app.views.ComposeErrors
import localization.StringProvider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.PermissionLevelUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel

import kotlinx.coroutines.CoroutineScope

import kotlin.Unit

internal class UserDetailPermissionsContent(
    private val stringResources: StringProvider,
    private val onBack: () -> Unit,
    private val user: PermanentUserDetailUiModel,
    private val snackbarController: ComposeErrors?,
    private val scope: CoroutineScope,
    private val canEdit: Boolean,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onPermissionLevelSelected: (PermissionLevelUiModel) -> Unit,
    private val snackbarHostState: SnackbarHostState,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        // Obtained during composition so the effect below can use it later, outside composition.
        val errorMessages =
            stringResources.errorMessageProvider()

        Column(

            verticalArrangement = Arrangement.Top,

            ) {
            val user = user
            // The screen counts as in edit mode only when the state is `EditUserState`.
            val isEdit = user.permanentUserState is StateUiModel.EditUserState

            // The fourth argument is `canEdit` in edit mode and `true` otherwise, so `canEdit`
            // only matters while editing.
            WizardStepScaffold(
                stringResources.stringResource(R.string.permission_level_title),
                onEdit,
                onDelete,
                if (isEdit) canEdit else true,
                false,
                text = isEdit.let {
                    // Example: in edit mode the button text is `delete_button_text`; in any other
                    // state it is `action_edit`.
                    if (it) R.string.delete_button_text
                    else R.string.action_edit
                },
            )

            FillWidthContainer(
                content = PermissionLevelPage(
                    stringResources,
                    user,
                    onPermissionLevelSelected,
                ),
            )

        }


        // `LaunchedEffect` does not restart when `onBack` changes. Wrapping it keeps the dismiss
        // step calling the latest `onBack` instead of the one captured when the effect started.
        val permissionLevelDimmerState = rememberUpdatedState(onBack)
        // The effect reruns only when the value of `requestError` changes. A repeat of an equal
        // error shows no new snackbar. The block uses the `user` captured when the key last
        // changed.
        LaunchedEffect(
            key1 = user.requestError,
            block = RequestErrorSnackbarEffect(
                user,
                snackbarController,
                scope,
                snackbarHostState,
                errorMessages,
                permissionLevelDimmerState,
            ),
        )


    }

}
