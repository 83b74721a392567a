/*
 * Saves an arming-event rule and its smart-plug actions, then folds the server's answer into the
 * view model's UI state. Presentation models are mapped to domain models, the actions become a
 * request DTO, and the update runs on the data source's dispatcher. On success the save is
 * tracked, the returned rules are stored with a success status, and the wizard closes. On failure
 * a mapped error goes to setPendingAction, and the state is left untouched here.
 */
package automation.rules

import app.automation.eventbased.EventRulesDataSource
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import com.selvozo.crow.home.products.automation.v2.model.EvdaVoActionsUiModel
import com.selvozo.crow.home.products.automation.v2.model.mapToDomainModel
import com.selvozo.crow.home.products.automation.v2.model.mapToPresentationModel
import com.selvozo.data.automation.dto.EventActionResponseDto
import com.selvozo.data.automation.dto.SmartPlugActionDto
import com.selvozo.data.automation.dto.SmartPlugEventActionDto
import com.selvozo.domain.automation.model.SmartPlugStateChangeModel
import com.selvozo.trackingutils.AutomationEvent
import kotlinx.coroutines.withContext
import result.Result

/**
 * Body of the coroutine launched by DraraRixViewModel.updateEventBasedRules.
 */
internal suspend fun runUpdateEventBasedRules(
    vm: DraraRixViewModel,
    armingEvent: ArmingEventUiModel,
    evdaVoActions: EvdaVoActionsUiModel,
) {
    val useCase = vm.eventRulesUseCase
    val armingEventDomain = armingEvent.mapToDomainModel()
    val smartPlugActionsDomain = evdaVoActions.mapToDomainModel()
    // Each domain action becomes a DTO pairing the plug id with Off, On or Nothing. The when has
    // no else branch, so every state-change value must be matched here.
    val requestBody = EventActionResponseDto(
        smartPlugActionsDomain.actions.map { action ->
            SmartPlugEventActionDto(
                action.smartPlugId,
                when (action.action) {
                    SmartPlugStateChangeModel.TurnOff -> SmartPlugActionDto.Off
                    SmartPlugStateChangeModel.TurnOn -> SmartPlugActionDto.On
                    SmartPlugStateChangeModel.DoNothing -> SmartPlugActionDto.Nothing
                },
            )
        },
    )
    // The cast throws ClassCastException if the use case holds any other data source type.
    val dataSource = useCase.dataSource as EventRulesDataSource
    when (
        val response = withContext(dataSource.dispatcher) {
            dataSource.updateEventBasedRules(armingEventDomain, requestBody)
        }
    ) {
        is Result.Success -> {
            vm.trackEvent(AutomationEvent.AutomationAction.EditSave, null)
            val updatedRules = response.value
            // The returned rules are mapped against the evdaVo already in the state, which this
            // copy carries over unchanged.
            vm.uiState = vm.uiState.copy(
                isLoading = false,
                operationStatus = OperationStatus.Success(operation = Operation.UpdateEventBased),
                eventBasedRules = updatedRules.mapToPresentationModel(
                    evdaVo = vm.uiState.evdaVo,
                ),
            )
            // The wizard closes only after the state holds the new rules, and a list refresh is
            // requested.
            vm.closeWizard(refreshList = true)
        }
        is Result.Failure -> {
            vm.setPendingAction(OperationStatus.Failed(error = vm.mapPanelErrorToState(response.error)))
        }
    }
}
