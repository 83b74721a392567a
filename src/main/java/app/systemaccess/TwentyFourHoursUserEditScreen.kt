/*
 * Wraps the edit content in a scrollable page with a back bar titled for 24-hour user editing. All
 * arguments except the back handler pass straight through to the content composable, which does
 * the layout and owns the dialog state.
 */
package app.systemaccess

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.panel.ui.AppTheme
import app.ui2.BackScreen
import app.ui2.JupiterPage
import com.selvozo.ui.R
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.FieldTc

@Composable
fun TwentyFourHoursUserEditScreen(
    theme: AppTheme,
    onBackClick: () -> Unit,
    user: TwentyFourHoursUserUiModel,
    onActiveChange: (Boolean) -> Unit,
    onFieldClick: (FieldTc) -> Unit,
    onAdministerClick: () -> Unit,
    ) {
    // The whole column scrolls, so the back bar moves off screen with the content.
    // rememberScrollState keeps the offset across recompositions.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        BackScreen(title = stringResource(R.string.twenty_four_hours_user_edit_title), onBackClick = onBackClick)
        JupiterPage {
            TwentyFourHoursUserEditContent(
                theme = theme,
                user = user,
                onActiveChange = onActiveChange,
                onFieldClick = onFieldClick,
                onAdministerClick = onAdministerClick
            )
        }
    }
}
