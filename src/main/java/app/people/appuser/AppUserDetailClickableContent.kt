/*
 * Wraps the user detail card content in a CardContainer, spaced itemSpacing below whatever comes
 * before it, and calls onClick on each tap. The padding is applied before clickable, so the top
 * gap lies outside the tap area.
 */
package app.people.appuser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.CardContainer
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel

@Composable
fun AppTheme.AppUserDetailClickableContent(
    userDetail: AppUserDetailTcUiModel,
    onClick: () -> Unit,
) {
    CardContainer(
        modifier =
            Modifier
                .padding(top = ContactsDimens.itemSpacing)
                .clickable { onClick() },
    ) {
        AppUserDetailCardContent(userDetail = userDetail)
    }
}
