/*
 * Adds a time-based rule remotely. The rule model becomes an upsert DTO and is sent with the panel
 * id to the provider, and a successful reply is mapped back into a model.
 */
package app.automation.timebased

import automation.DraraRixApi
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import mapping.AutomationRuleMapper
import result.Result
import com.selvozo.models.error.ApiError

suspend fun AddTimeBasedRuleUseCase.suspendedSource(
    params: AddTimeBasedRuleUseCase.Params
): Result<ApiError, TimeBasedRuleModel> {
    val url = session.pmsRepository.getPanelId()
    val rule = AutomationRuleMapper.toUpsertDto(params.rule)
    // Throws ClassCastException if the resolved provider is not an DraraRixApi.
    val result = (api.provider as DraraRixApi).addTimeBasedRule(
        url,
        rule
    )
    // A failure is returned unchanged, and only a success value passes through the mapper.
    return when (result) {
        is Result.Success -> {
            Result.Success(AutomationRuleMapper.toModel(result.value))
        }
        is Result.Failure -> result
    }
}
