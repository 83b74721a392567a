package app.home.update

import androidx.lifecycle.P_2
import result.Result

suspend fun activatePanel(
    resultLive: P_2<ApiResult>,
    viewModel: DomonialViewModel
) {
    val result = viewModel.panelRepository.activatePanel()

    when (result) {
        is Result.Success -> {
            // On success the panel list is reloaded with shouldActivate set before the success
            // result is passed on.
            viewModel.getPanelList(shouldActivate = true)
            resultLive.l(ApiResult.Success)
        }
        is Result.Failure -> {
            resultLive.l(ApiResult.Error(result.error))
        }
    }
}
