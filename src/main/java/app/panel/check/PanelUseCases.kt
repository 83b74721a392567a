/*
 * Panel status use cases that share one status source. fetchStatus delegates straight to
 * PmsSyncUseCase. The expected-state check hands this whole object, with its status use case and
 * dispatcher, to CheckPanelExpectedStateInvoke.
 */
package app.panel.check

import app.panel.usecase.CheckPanelExpectedStateInvoke
import app.panel.usecase.PmsSyncUseCase
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.error.ApiError
import result.Result
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Panel status checks: fetches the status and compares it with an expected arm status.
 */
class PanelUseCases(
    val getPanelStatusUseCase: PmsSyncUseCase,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * forceRefresh is passed through as given.
     */
    suspend fun fetchStatus(forceRefresh: Boolean): Result<ApiError, PanelStatusModel> =
        getPanelStatusUseCase(forceRefresh)

    suspend fun checkPanelExpectedState(expectedState: PanelArmStatusModel): Result<ApiError, Boolean> =
        CheckPanelExpectedStateInvoke(this, expectedState)()

    /**
     * checkExpected is a second name for checkPanelExpectedState and gives the same result.
     */
    suspend fun checkExpected(expectedState: PanelArmStatusModel): Result<ApiError, Boolean> =
        checkPanelExpectedState(expectedState)
}
