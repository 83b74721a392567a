package app.people.userdetail

import app.media.ErrorStringMapper
import app.panelusers.DeletePanelUserTcSuspendLambda
import result.Result as ApiResult
import com.selvozo.domain.people.model.tc.PanelUserType
import com.selvozo.models.error.ApiError
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Removes the permanent user shown by [viewModel] and publishes the resulting edit state.
 */
class RemovePermanentUserCoroutine(
    val viewModel: PermanentUserDetailTcViewModel,
    val password: String,
    val smsCode: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Loading is published first. Success moves to DeleteUser, and failure returns to Overview
     * with a mapped error message.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setEditState(StateTcUiModel.EditUserState.Loading)
        val index = viewModel.uiModel.index
        val type = PanelUserType.PERMANENT
        val repository = viewModel.repository
        // The deletion runs on repository.c for the user at the current index. The result is
        // handled back on the caller's context.
        val result = withContext(
            repository.c,
            DeletePanelUserTcSuspendLambda(repository, password, smsCode, index, type)
        )
        when (result) {
            is ApiResult.Success -> viewModel.setEditState(StateTcUiModel.EditUserState.Success.DeleteUser)
            is ApiResult.Failure -> {
                val error: ApiError = result.error
                viewModel.setEditStateWithError(StateTcUiModel.EditUserState.Overview, ErrorStringMapper.map(error))
            }
        }
    }
}
