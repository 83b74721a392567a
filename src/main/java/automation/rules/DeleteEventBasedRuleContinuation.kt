/*
 * Deletes the active event's smart plug rules by sending an update in which every plug's action is
 * Nothing, then applies the result to uiState. On success it tracks a delete, stores the returned
 * rules, marks the delete as done and closes the wizard with a list refresh. On failure the mapped
 * error becomes the pending status.
 */
package automation.rules

import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.EvdaVoActionsUiModel
import com.selvozo.crow.home.products.automation.v2.model.mapToDomainModel
import com.selvozo.crow.home.products.automation.v2.model.mapToPresentationModel
import com.selvozo.data.automation.dto.EventActionResponseDto
import com.selvozo.data.automation.dto.SmartPlugActionDto
import com.selvozo.data.automation.dto.SmartPlugEventActionDto
import com.selvozo.trackingutils.AutomationEvent
import result.Result

suspend fun DraraRixViewModel.deleteEventBasedRule(
  activeEvent: ArmingEventUiModel,
  eventBasedRules: EvdaVoActionsUiModel
) {
  val domainModel = activeEvent.mapToDomainModel()

  val domainEvdaVo = eventBasedRules.mapToDomainModel()

  // Deleting sets every smart plug of the event to no action.
  val dto =
    EventActionResponseDto(
      evdaVo =
        domainEvdaVo.actions.map {
          SmartPlugEventActionDto(
            slotId = it.smartPlugId,
            action = SmartPlugActionDto.Nothing,
          )
        },
    )

  when (
    val result =
      updateEventBasedRuleUseCase.repository.updateEventBasedRules(domainModel, dto)
  ) {
    is Result.Success -> {
      trackEvent(AutomationEvent.AutomationAction.Delete, null)
      // isLoading is cleared here because deleteEventBasedRule in the view model set it before
      // launching. On failure, setPendingAction clears it instead.
      uiState =
          uiState.copy(
              isLoading = false,
              eventBasedRules = result.value.mapToPresentationModel(evdaVo = uiState.evdaVo),
              operationStatus = OperationStatus.Success(operation = Operation.DeleteEventBased),
          )

      closeWizard(refreshList = true)
    }
    is Result.Failure ->
        setPendingAction(OperationStatus.Failed(mapPanelErrorToState(result.error)))
  }
}
