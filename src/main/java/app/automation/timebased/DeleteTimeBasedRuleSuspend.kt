/*
 * Deletes a rule by its id under the current panel id and returns the provider's result without
 * mapping it.
 */
package app.automation.timebased

import automation.DraraRixApi

suspend fun DeleteTimeBasedRuleUseCase.suspendedSource(
    params: DeleteTimeBasedRuleUseCase.Params
) = (api.provider as DraraRixApi).deleteTimeBasedRule(
    session.pmsRepository.getPanelId(),
    params.rule.id
)
