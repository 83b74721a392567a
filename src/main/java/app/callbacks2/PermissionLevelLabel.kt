/*
 * Shows the user's permission level as an uppercase pill badge. The level enum is mapped to a
 * localized label, and the badge's enabled state comes from whether the user is active.
 */
package app.callbacks2

import app.ui2.PillBadge
import com.selvozo.crow.R
import localization.StringProvider

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.UserPermissions

import kotlin.Unit

internal class PermissionLevelLabel(
    private val user: PermanentUserDetailUiModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This `when` is used as a value and has no `else` branch. Every `UserPermissions` value
        // must therefore be listed, so adding a new value fails compilation here until it is given
        // a label.
        val permissionsLevelText = when (user.permissionLevel.userPermissions) {
            UserPermissions.REGULAR_ACCESS -> StringProvider.stringResource(R.string.regular_access)
            // `OWNER` has no label of its own, so an owner shows the same administrator text as an
            // `ADMINISTRATOR`.
            UserPermissions.ADMINISTRATOR,
            UserPermissions.OWNER,
            -> StringProvider.stringResource(R.string.administrator)

            UserPermissions.CHILD -> StringProvider.stringResource(R.string.event_child)
        }

        // The enabled state depends only on `isActive()`, not on the level, so an inactive owner
        // still shows "administrator" but disabled.
        val isActive = user.isActive()

        PillBadge(
            text = permissionsLevelText.uppercase(),
            modifier = Modifier.padding(top = 4.dp),
            enabled = isActive,
        )
    }

}
