/*
 * Shows the name sheet: a top bar, the name fields, and a confirmation dialog whose visibility is
 * kept in local state. In edit mode the top bar action opens the dialog, and in add mode it saves
 * at once. The system back button opens the dialog in either mode, and confirming closes it and
 * then calls onSaveClick.
 */
package app.callbacks2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.callbacks2.ConfirmDialog
import app.panel.ui.AppTheme
import app.ui2.SheetContainer
import app.ui2.SheetTopBar
import com.selvozo.ui.R
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import sector.util.isValidUserName

@Composable
fun AppTheme.UserNameSectionContent(
    model: PermanentUserDetailUiModel,
    canSwipeCard: Boolean,
    onSaveClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNameClick: (UserNameUiModel) -> Unit,
) {
    Column {
        var showDialog by remember { mutableStateOf(false) }
        val isEditUserState = model.permanentUserState is StateUiModel.EditUserState
        BackHandler { showDialog = true }
        // The action is enabled only for a valid user name, and in edit mode only when
        // canSwipeCard is also true; for example, editing with canSwipeCard false keeps it
        // disabled.
        SheetTopBar(
            stringResource(R.string.js_settingsCommon_addUser),
            { if (isEditUserState) showDialog = true else onSaveClick() },
            onCloseClick,
            (!isEditUserState || canSwipeCard) && isValidUserName(model.userName),
            !isEditUserState,
            actionLabelRes = if (isEditUserState) R.string.js_userDetail_saveChanges else R.string.js_userDetail_finish,
        )
        SheetContainer {
            UserNameFieldList(model, onNameClick)
        }
        if (showDialog) {
            ConfirmDialog(
                { showDialog = false },
                {
                    showDialog = false
                    onSaveClick()
                },
            )
        }
    }
}
