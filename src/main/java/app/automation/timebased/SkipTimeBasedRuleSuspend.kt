/*
 * Skips a time-based rule by id under the current panel id, then maps a successful reply into a
 * rule model.
 */
package app.automation.timebased

import automation.DraraRixApi
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import mapping.AutomationRuleMapper
import result.Result
import com.selvozo.models.error.ApiError

suspend fun SkipTimeBasedRuleUseCase.suspendedSource(
    params: SkipTimeBasedRuleUseCase.Params
): Result<ApiError, TimeBasedRuleModel> {
    val url = session.pmsRepository.getPanelId()
    val result = (api.provider as DraraRixApi).skipTimeBasedRule(
        url,
        params.ruleId
    )
    // Failures pass through unchanged, so callers see the provider's ApiError.
    return when (result) {
        is Result.Success -> {
            Result.Success(AutomationRuleMapper.toModel(result.value))
        }
        is Result.Failure -> result
    }
}
