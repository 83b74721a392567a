/*
 * A wizard step that shows two permission levels for an app user as radio buttons and reports each
 * tap through onPermissionChange without keeping any selection of its own. Which button is checked
 * comes only from user.permissionLevel, so the caller must pass back an updated model for the
 * selection to move. The content sits inside a snackbar host. Whenever user.requestError changes
 * to a non-null value, an effect hides the keyboard, calls the latest onDismiss and shows the
 * resolved error text.
 */
package appuser.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ProvideContent
import app.ui2.ListItem
import app.ui2.SheetContainer
import app.ui2.SnackbarHostWithModifier
import app.ui2.itemColumn
import app.ui2.WizardStepScaffold
import app.panel.ui.LocalStringProvider
import com.selvozo.ui.R
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.appuser.model.AppUserPermissionLevelUiModel
import com.selvozo.ui.people.permanent.common.model.fullName
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@Composable
fun AppUserDetailPermissionsScreen(
    user: AppUserDetailTcUiModel,
    onPermissionChange: (AppUserPermissionLevelUiModel) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    ProvideContent {
        // The host state is remembered so its snackbar queue survives recomposition; the host
        // below and the error effect share this one instance.
        val snackbarHostState = remember { SnackbarHostState() }
        // Snackbars are launched in this composition-bound scope rather than the effect's own
        // scope, so a later change of requestError that restarts the effect does not cancel a
        // snackbar already showing.
        val coroutineScope = rememberCoroutineScope()
        val keyboardController = LocalSoftwareKeyboardController.current
        SnackbarHostWithModifier(
            snackbarHostState = snackbarHostState,
            snackbar = IconSlotHolder.iconSlot,
            modifier = modifier,
        ) {
            val stringResolver = LocalStringProvider.current
            // Wrapping onDismiss keeps the effect calling the newest lambda without restarting it
            // when the caller passes a new one on recomposition.
            val onDismissState = rememberUpdatedState(onDismiss)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WizardStepScaffold(
                    title = stringResource(R.string.app_users_detail_permissions_title),
                    onBack = onBack,
                    onNext = onNext,
                )
                Text(
                    text = stringResource(R.string.app_users_detail_permissions_description),
                    style = AppTheme.typography.body,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                SheetContainer {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(
                                R.string.user_details_permission_level_string,
                                user.userName.fullName()
                            ),
                            style = AppTheme.typography.bodyLarge,
                            modifier = Modifier
                                .padding(top = 24.dp),
                        )
                        // The basic option is checked only when the level is exactly
                        // REGULAR_ACCESS, and selecting it reports REGULAR_ACCESS.
                        val basicItem = ListItem.RadioButton(
                            title = stringResource(R.string.user_details_basic_permission_level),
                            description = stringResource(R.string.user_permission_basic),
                            checked = user.permissionLevel == AppUserPermissionLevelUiModel.REGULAR_ACCESS,
                            onChecked = {
                                onPermissionChange(AppUserPermissionLevelUiModel.REGULAR_ACCESS)
                            }
                        )
                        // The advanced option is checked for both ADMINISTRATOR and OWNER, but
                        // selecting it always reports ADMINISTRATOR. For example, a user whose
                        // level is OWNER shows this option checked, and tapping it sends
                        // ADMINISTRATOR.
                        val premiumItem = ListItem.RadioButton(
                            title = stringResource(R.string.details_permission_level_string),
                            description = stringResource(R.string.user_permission_advanced),
                            checked = listOf(
                                AppUserPermissionLevelUiModel.ADMINISTRATOR,
                                AppUserPermissionLevelUiModel.OWNER
                            ).contains(user.permissionLevel),
                            onChecked = {
                                onPermissionChange(AppUserPermissionLevelUiModel.ADMINISTRATOR)
                            }
                        )
                        // The list order sets the display order, with basic above advanced.
                        val adapter = listOf(
                            basicItem,
                            premiumItem,
                        ).toImmutableList()
                        itemColumn(
                            adapter,
                            modifier = Modifier
                                .padding(top = 24.dp),
                        )
                    }
                }
            }



            // On a request error: hide the keyboard, notify the caller and show the error as a snackbar.
            LaunchedEffect(user.requestError) {
                // A null error does nothing. Because the effect is keyed on the error value,
                // setting the same error again does not rerun it.
                user.requestError?.let {
                    keyboardController?.hide()
                    coroutineScope.launch {
                        // onDismiss runs before the snackbar appears, and showSnackbar then
                        // suspends until the short duration ends or the snackbar is dismissed.
                        onDismissState.value()
                        snackbarHostState.showSnackbar(
                            message = stringResolver.getStringById(it),
                            duration = SnackbarDuration.Short,
                        )
                    }
                }
            }


        }
    }
}
