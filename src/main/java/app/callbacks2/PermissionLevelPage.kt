/*
 * Renders the permission-level picker: a title built from the user's full name, then three radio
 * items in the order regular, admin, child. Which item is checked comes only from the `user`
 * passed in at construction. Tapping an item just reports a new `PermissionLevelUiModel` through
 * `onPermissionLevelSelected`. The check marks therefore move only when the caller builds this
 * page again with an updated user. Strings and the title style are read from `stringResources`.
 */
package app.callbacks2

import app.ui2.SwipeDeleteItems
import com.selvozo.crow.R
import app.ui2.ListItem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.PermissionLevelUiModel
import com.selvozo.ui.people.permanent.detail.model.UserPermissions
import com.selvozo.ui.people.permanent.detail.model.fullName
import com.selvozo.ui.people.permanent.detail.model.isChild

import kotlinx.collections.immutable.persistentListOf

import localization.StringProvider
import androidx.compose.foundation.layout.BoxScope as PageScope

internal class PermissionLevelPage(
    private val stringResources: StringProvider,
    private val user: PermanentUserDetailUiModel,
    private val onPermissionLevelSelected: (PermissionLevelUiModel) -> Unit
) : @Composable (PageScope) -> Unit {
    @Composable
    override fun invoke(
        page: PageScope
    ) {
        Column {
            Text(
                text = stringResources.stringResource(
                    R.string.permission_level_section_title,
                    user.fullName()
                ),
                modifier = Modifier.padding(top = 24.dp),
                style = stringResources.typography().title
            )
            // Regular is checked only for an exact `REGULAR_ACCESS` match.
            val regular = stringResources.stringResource(R.string.permission_level_regular)
            val isRegularSelected =
                user.permissionLevel.userPermissions == UserPermissions.REGULAR_ACCESS

            val admin = stringResources.stringResource(R.string.admin)
            // `OWNER` also checks the admin item, so an owner appears as an admin. However,
            // tapping admin always sends `ADMINISTRATOR`, never `OWNER`.
            val isAdminSelected =
                user.permissionLevel.userPermissions == UserPermissions.ADMINISTRATOR ||
                        user.permissionLevel.userPermissions == UserPermissions.OWNER

            // The child item's state comes from `isChild()` instead of a direct enum comparison
            // like the other two. Keep it in step with the `CHILD` value that the child callback
            // sends.
            val isChildSelected = user.isChild()
            // Each `onChecked` sends a fixed level no matter which item is currently checked. For
            // example, tapping child for an owner sends `PermissionLevelUiModel(CHILD)`; no
            // owner-specific value is sent.
            SwipeDeleteItems(
                persistentListOf(
                    ListItem.RadioButtonItem(
                        title = regular,
                        isChecked = isRegularSelected,
                        onChecked = {
                            onPermissionLevelSelected(PermissionLevelUiModel(UserPermissions.REGULAR_ACCESS))
                        },
                        subtitle = stringResources.stringResource(R.string.permission_level_regular_subtitle),
                    ),
                    ListItem.RadioButtonItem(
                        title = admin,
                        isChecked = isAdminSelected,
                        onChecked = {
                            onPermissionLevelSelected(PermissionLevelUiModel(UserPermissions.ADMINISTRATOR))
                        },
                        subtitle = stringResources.stringResource(R.string.permission_level_admin_subtitle),
                    ),
                    ListItem.RadioButtonItem(
                        title = stringResources.stringResource(R.string.event_child),
                        isChecked = isChildSelected,
                        onChecked = {
                            onPermissionLevelSelected(PermissionLevelUiModel(UserPermissions.CHILD))
                        },
                        subtitle = stringResources.stringResource(R.string.permission_level_child_subtitle),
                    ),
                ),
                modifier = Modifier.padding(top = 24.dp),
            )
        }

    }
}
