/*
 * Adds a 24-hour panel user. It packs the inputs into AddPanelUserTcUseCase.Params and runs the
 * service's execute on the service's own dispatcher. It then passes the outcome to onSuccess or
 * onError and sets no view-model state itself.
 */
package app.systemaccess

import com.selvozo.domain.people.model.tc.PanelUserType
import com.selvozo.models.error.ApiError
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserDetailViewModel
import kotlinx.coroutines.withContext
import result.Result
import app.panelusers.AddPanelUserTcUseCase

private suspend fun saveDataContinuation(
    viewModel: TwentyFourHoursUserDetailViewModel,
    userName: String,
    pinCode: String,
    validationCode: String,
    index: Int,
    password: String,
    onError: (ApiError) -> Unit,
    onSuccess: (Unit) -> Unit,
) {
    val panelUserService = viewModel.panelUserService
    val params = AddPanelUserTcUseCase.Params(
        userId = userName,
        pinCode = pinCode,
        validationCode = validationCode,
        index = index,
        name = password,
        type = PanelUserType.TWENTY_FOUR_HOUR
    )
    // withContext switches back to the caller's context before the when runs, so both callbacks
    // run there and not on the service dispatcher.
    when (val result = withContext(panelUserService.dispatcher) {
        panelUserService.execute(params)
    }) {
        is Result.Success -> {
            onSuccess(result.value)
        }

        is Result.Failure -> {
            onError(result.error)
        }
    }
}
