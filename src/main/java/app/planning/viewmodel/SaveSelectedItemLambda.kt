/*
 * Saves one selected time slot as a suspending action. It copies the UI model's fields into a
 * domain model and sends it through the view model's connection repository. On success it
 * refreshes the panel and posts a save event; on failure it writes a saving error into the view
 * model's UI state.
 */
package app.planning.viewmodel

import result.Result as ApiResult
import com.selvozo.crow.planned.presentation.model.TimeSlotFailures
import com.selvozo.crow.planned.presentation.model.TimeSlotUiModel
import com.selvozo.domain.planned.model.TimeSlotDomainModel
import domain.planned.interactor.saveTimeSlot

class SaveSelectedItemLambda(
    val viewModel: TimeSlotsViewModel,
    val model: TimeSlotUiModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val domain = model.run {
            TimeSlotDomainModel(panelId, id, promBandField, promTypeField, startDate, endDate)
        }

        when (saveTimeSlot(viewModel.connectionRepository, domain)) {
            is ApiResult.Success -> {
                viewModel.preferences.fetchPanel(true)
                viewModel.saveEvents.value = Unit
            }
            is ApiResult.Failure -> {
                // Only loading and failure change here; every other field keeps its current value
                // through copy.
                viewModel.uiState.value = viewModel.currentUiModel().copy(
                    isLoading = false,
                    failure = TimeSlotFailures.ERROR_SAVING
                )
            }
        }
    }
}
