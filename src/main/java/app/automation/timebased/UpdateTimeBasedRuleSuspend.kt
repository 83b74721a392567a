/*
 * Updates a time-based rule. The rule's id is sent separately alongside the upsert DTO built from
 * the same model, and a successful reply is mapped back into a model.
 */
package app.automation.timebased

import automation.DraraRixApi
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import mapping.AutomationRuleMapper
import result.Result
import com.selvozo.models.error.ApiError

suspend fun UpdateTimeBasedRuleUseCase.suspendedSource(
    params: UpdateTimeBasedRuleUseCase.Params
): Result<ApiError, TimeBasedRuleModel> {
    val url = session.pmsRepository.getPanelId()
    val id = params.rule.id
    val rule = AutomationRuleMapper.toUpsertDto(params.rule)
    val result = (api.provider as DraraRixApi).updateTimeBasedRule(
        url,
        id,
        rule
    )
    // Only a success is remapped, and failures are returned unchanged.
    return when (result) {
        is Result.Success -> {
            Result.Success(AutomationRuleMapper.toModel(result.value))
        }
        is Result.Failure -> result
    }
}
