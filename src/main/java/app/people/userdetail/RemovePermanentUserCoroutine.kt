package app.people.userdetail

import app.media.ErrorStringMapper
import app.panelusers.DeletePanelUserTcUseCase
import result.Result as ApiResult
import com.selvozo.domain.people.model.tc.PanelUserType
import com.selvozo.models.error.ApiError
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the permanent user shown by [viewModel] and publishes the resulting edit state.
 */
class RemovePermanentUserCoroutine(
    val viewModel: PermanentUserDetailTcViewModel,
    val password: String,
    val smsCode: String,
    val deleteUser: DeletePanelUserTcUseCase
) : suspend (CoroutineScope) -> Unit {

    /**
     * Loading is published first. Success moves to DeleteUser, and failure returns to Overview
     * with a mapped error message.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setPermanentUserState(StateTcUiModel.EditUserState.Loading)
        val index = viewModel.getUserState().index
        val type = PanelUserType.PERMANENT
        // The use case runs the deletion on the IO dispatcher for the user at the current index.
        val result = deleteUser(password, smsCode, index, type)
        when (result) {
            is ApiResult.Success -> viewModel.setPermanentUserState(StateTcUiModel.EditUserState.Success.DeleteUser)
            is ApiResult.Failure -> {
                val error: ApiError = result.error
                viewModel.setPermanentUserStateAndCode(StateTcUiModel.EditUserState.Overview, ErrorStringMapper.apiErrorMessageId(error))
            }
        }
    }
}
