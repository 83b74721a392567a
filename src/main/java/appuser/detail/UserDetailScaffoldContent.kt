/*
 * Stacks a back-navigation bar, titled from resources, above the user detail body in a scrollable
 * column. The save callback is passed to the body as its resend-invitation action, and the cancel
 * callback as its delete request. Those body actions therefore reach callers through onSaveClick
 * and onCancelClick.
 */
package appuser.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel

import app.ui2.BackScreen
import app.ui2.FillWidthContainer
import app.panel.ui.AppTheme
import scroll.rememberScreenScrollState
import scroll.screenScroll
import com.selvozo.R

class UserDetailScaffoldContent(
    private val theme: AppTheme,
    private val onNavigateBack: () -> Unit,
    private val user: AppUserDetailTcUiModel,
    private val onSaveClick: () -> Unit,
    private val onCancelClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.screenScroll(rememberScreenScrollState())) {
            BackScreen(
                title = theme.string(R.string.app_user_detail_navbar_title),
                onBackClick = onNavigateBack,
            )

            FillWidthContainer(
                content = { UserDetailBodyContent(theme, user, onSaveClick, onCancelClick)() },
            )
        }
    }
}
