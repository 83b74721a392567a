/*
 * Loads site info from the repository on the injected dispatcher. A success is mapped to panel
 * list item models and a failure is returned unchanged.
 */
package app.panel.usecase

import com.selvozo.domain.panel.model.PanelListItemModel
import com.selvozo.models.error.ApiError
import result.Result
import kotlinx.coroutines.withContext
import panel.repository.ArmingRepository
import panel.utils.toPanelListItems
import kotlinx.coroutines.CoroutineDispatcher

class PmsGetPanelListUseCase(
    private val pmsRepository: ArmingRepository,
    private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Result<ApiError, List<PanelListItemModel>> {
        // withContext resumes in the caller's context afterwards, whichever dispatcher runs the
        // block.
        return withContext(dispatcher) {
            when (val result = pmsRepository.loadSiteInfo()) {
                is Result.Success -> {
                    Result.Success(result.value.toPanelListItems())
                }
                is Result.Failure -> result
            }
        }
    }
}
