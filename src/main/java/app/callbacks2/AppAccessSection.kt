/*
 * Renders a small pill badge with the user's app-access text. The badge is enabled only while
 * `isEditing(user)` holds, the user is not the owner, and the user has system access.
 */
package app.callbacks2

import app.ui2.PillBadge

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.hasAppAccess
import com.selvozo.ui.people.permanent.detail.model.hasSystemAccess
import com.selvozo.ui.people.permanent.detail.model.isOwner

import kotlin.Unit

internal class AppAccessSection(
    private val user: PermanentUserDetailUiModel,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val hasAppAccess = user.hasAppAccess()

        val isAppAccess =
            appAccessText(hasAppAccess)

        // All three checks must pass, so an owner's badge is never enabled. `&&` stops at the
        // first false check, which means `isOwner()` and `hasSystemAccess()` are not called when
        // `isEditing(user)` is false.
        val isEnabled =
            isEditing(user) && !user.isOwner() && user.hasSystemAccess()

        PillBadge(
            text = isAppAccess,
            modifier = Modifier.padding(top = 4.dp),
            enabled = isEnabled,
        )

    }

}
