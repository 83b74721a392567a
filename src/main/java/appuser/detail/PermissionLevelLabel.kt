/*
 * Shows a user's permission level as a pill badge with uppercase text, placed 4.dp below the
 * content above it.
 */
package appuser.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.PillBadge
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.appuser.model.AppUserPermissionLevelUiModel
import com.selvozo.R

internal class PermissionLevelLabel(val user: AppUserDetailTcUiModel) {
    @Composable operator fun invoke() {
        // This when is an exhaustive expression with no else branch, so a new enum value stops
        // compilation here until it is mapped. ADMINISTRATOR and OWNER share the admin label.
        val label = when (user.permissionLevel) {
            AppUserPermissionLevelUiModel.REGULAR_ACCESS -> R.string.permission_access
            AppUserPermissionLevelUiModel.ADMINISTRATOR,
            AppUserPermissionLevelUiModel.OWNER -> R.string.role_admin
        }
        // Kotlin's uppercase() is locale-invariant, so the translated label is capitalized the
        // same way in every locale.
        PillBadge(
            text = AppTheme.string(label).uppercase(),
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}
