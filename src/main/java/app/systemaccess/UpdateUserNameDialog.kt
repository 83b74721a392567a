/*
 * Shows the 24-hour user detail content through PanelComposables.ProvideContent, passing on the
 * callbacks, the user and the enabled flag.
 */
@file:JvmName("UpdateUserNameDialog")

package app.systemaccess

import app.people.userdetail.twentyFourHoursUserDetailContent
import app.panel.ui.PanelComposables
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun showDialog(
    onCancel: () -> Unit,
    onNext: () -> Unit,
    onErrorConsume: () -> Unit,
    updateUser: (String) -> Unit,
    user: TwentyFourHoursUserUiModel,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    PanelComposables.ProvideContent(
        twentyFourHoursUserDetailContent(onErrorConsume, onCancel, onNext, updateUser, user, enabled)
    )
}
