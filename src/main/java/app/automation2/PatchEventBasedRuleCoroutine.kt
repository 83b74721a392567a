/*
 * Patches one event-based automation rule for the current panel and maps the reply into a domain
 * model. invoke reads the API from useCase.first and the panel id from the repository in
 * useCase.second, then sends the update through the remote data store.
 */
package app.automation2

import Mc.b_2
import app.panel.usecase.PmsRepositoryHolder
import automation.DraraRixApi
import com.selvozo.data.automation.dto.EventActionResponseDto
import com.selvozo.domain.automation.model.EventBasedRulesModel
import com.selvozo.models.error.ApiError
import datastore.AutomationRulesRemoteDataStore
import mapping.AutomationRuleMapper
import result.Result

class PatchEventBasedRuleCoroutine(
   private val useCase: b_2,
   private val id: String,
   private val event: EventActionResponseDto
) {

   suspend fun invoke(): Result<EventBasedRulesModel, ApiError> {
      val draraRixApi = useCase.first as DraraRixApi
      val panelId = (useCase.second as PmsRepositoryHolder).repository.getPanelId()
      val response = (draraRixApi.remoteDataStore as AutomationRulesRemoteDataStore)
         .updateEventBasedRule(panelId, id, event)
      // Only success data is mapped. A failure is rebuilt with the same ApiError, so the caller
      // sees the remote error unchanged.
      return when (response) {
         is Result.Success -> {
            val model = AutomationRuleMapper.toEventBasedRulesModel(response.data)
            Result.Success(model)
         }
         is Result.Failure -> Result.Failure(response.error)
      }
   }
}
