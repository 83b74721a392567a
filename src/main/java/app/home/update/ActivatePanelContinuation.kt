/*
 * Asks the panel repository to activate the panel. On success it refreshes the panel list with
 * shouldActivate set and then posts Success; on failure it posts the repository's error.
 */
package app.home.update

import androidx.lifecycle.MutableLiveData
import result.Result

suspend fun activatePanel(
    resultLive: MutableLiveData<ApiResult>,
    viewModel: HomeViewModel
) {
    val result = viewModel.panelRepository.activatePanel()

    when (result) {
        is Result.Success -> {
            viewModel.getPanelList(shouldActivate = true)
            resultLive.postValue(ApiResult.Success)
        }
        is Result.Failure -> {
            resultLive.postValue(ApiResult.Error(result.error))
        }
    }
}
