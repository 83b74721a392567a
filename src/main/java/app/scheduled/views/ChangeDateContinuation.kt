/*
 * Builds a booking request from the chosen slot and the current panel id and sends it to the
 * settings API. On success it returns RESULT_OK to the caller and closes the screen. On failure it
 * hides the second loader, shows the API error and makes the action button visible again so the
 * user can retry.
 */
package app.scheduled.views

import android.app.Activity
import app.settings.temperature.gone
import app.settings.temperature.visible
import app.ui.binding.ListScreenBindingBase2
import com.selvozo.data.dto.settings.BookTimeSlotDto
import com.selvozo.tc.ui.scheduled.ScheduledChangeDate
import result.Result

/** Books the selected time slot for the current panel and closes the screen on success. */
suspend fun ScheduledChangeDate.changeDateContinuation(
    timeSlotItem: TimeSlotItem, binding: ListScreenBindingBase2
) {
    val timeSlot = timeSlotItem.timeSlot
    val result = saveTimeSlotUseCase.settingsRepository.api.bookTimeSlot(
        BookTimeSlotDto(
            saveTimeSlotUseCase.pmsRepositoryHolder.pmsRepository.getPanelId(), timeSlot.id,
            timeSlot.endDate, timeSlot.startDate, timeSlot.promBandField, timeSlot.promTypeField
        )
    )
    when (result) {
        is Result.Success -> {
            setResult(Activity.RESULT_OK)
            finish()
        }
        is Result.Failure -> {
            binding.secondLoader.gone()
            showApiError(result.error)
            binding.actionButton.visible()
        }
    }
}
