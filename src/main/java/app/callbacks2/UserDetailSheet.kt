/*
 * Shows the user detail sheet by running its content inside PanelComposables.ProvideContent, whose
 * lambda supplies the AppTheme receiver the content needs.
 */
package app.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.PanelComposables
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

@Composable
fun UserDetailSheet(
        user: PermanentUserDetailUiModel,
        updateUser: (UserNameUiModel) -> Unit,
        onCancel: () -> Unit,
        onNext: () -> Unit,
        onErrorConsume: () -> Unit,
        modifier: Modifier = Modifier,
        visible: Boolean = false,
) {
   // If visible keeps its default of false, the name section is rendered disabled.
   PanelComposables.ProvideContent {
      UserDetailSheetContent(
         onErrorConsume = onErrorConsume,
         user = user,
         visible = visible,
         onNext = onNext,
         onCancel = onCancel,
         updateUser = updateUser,
      )
   }
}
