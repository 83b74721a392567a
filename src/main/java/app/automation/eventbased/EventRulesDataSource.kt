package app.automation.eventbased

import app.panel.usecase.PmsRepositoryHolder
import automation.DraraRixApi
import com.selvozo.data.automation.dto.EventActionResponseDto
import com.selvozo.domain.automation.model.EventBasedRulesModel
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.CoroutineDispatcher
import mapping.AutomationRuleMapper
import result.Result

/**
 * Patches the smart-plug actions of one arming event (arm, partialArm, disarm or alarm) on the
 * current panel. The server answers with the rules of every event.
 */
class EventRulesDataSource(
    private val api: DraraRixApi,
    private val session: PmsRepositoryHolder,
    val dispatcher: CoroutineDispatcher,
) {
    suspend fun updateEventBasedRules(
        eventType: String,
        actions: EventActionResponseDto,
    ): Result<ApiError, EventBasedRulesModel> =
        when (val result = api.updateEventBasedRule(session.pmsRepository.getPanelId(), eventType, actions)) {
            is Result.Success -> Result.Success(AutomationRuleMapper.toEventBasedRulesModel(result.value))
            is Result.Failure -> result
        }
}
