@file:JvmName("PermanentUserListContentKt")

package app.permanent.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment
import ui.people.viewmodel.PeopleViewModel

/**
 * The permanent user list of [fragment]: back pops the fragment, add and item clicks post the
 * user to open to the view model's permanentUserDetail event (the fragment navigates on it).
 */
@Composable
fun PermanentUserListContent(fragment: PermanentUserListFragment) {
    val viewModel = fragment.viewModel
    val listModel = viewModel.getPermanentUserListUiModel()
    val onBack = remember(fragment) { { fragment.findNavController().navigateUp(); Unit } }
    val onAdd = remember(viewModel) {
        {
            viewModel.trackingUtil.onError(PermanentUserState.AddingState.Start)
            viewModel.trackingUtil.onError(PermanentUserState.AddingState.Name)
            // The new user starts at the UserName step with the panel's PIN length and phone prefix.
            val home = viewModel.getHomeUiModel()
            val model = PermanentUserDetailUiModel(permanentUserState = StateUiModel.AddUserState.UserName)
            viewModel.permanentUserDetail.value = model.copy(
                systemAccess = model.systemAccess.copy(codeLength = home.pinCodeLength),
                appAccess = model.appAccess.copy(prefix = home.defaultPhonePrefix)
            )
        }
    }
    val onItemClick = remember(viewModel) {
        { index: Int ->
            viewModel.permanentUserDetail.value = viewModel.getPermanentUserListUiModel().permanentUsers[index]
                .copy(permanentUserState = StateUiModel.EditUserState.Overview)
        }
    }
    // Keyed on the view model, not on the fragment.
    val refresh = remember(viewModel) {
        PermanentUsersRefreshAction(
            0, viewModel, PeopleViewModel::class.java, "updatePermanentUsers",
            "updatePermanentUsers(Ljava/lang/String;Ljava/lang/String;)V", 0
        )
    }
    val consumeMessages = remember(viewModel) {
        ConsumeMessagesAction(
            0, viewModel, PeopleViewModel::class.java, "consumePermanentUserMessages",
            "consumePermanentUserMessages()V", 0
        )
    }
    PermanentUserListScreen(
        listModel, onBack, onAdd, onItemClick, { refresh.invoke() }, { consumeMessages.invoke() }
    )
}
