/*
 * Builds the planned installation model in three steps: it fetches the panel, then loads the
 * contacts for that panel, then derives the booking flags and text. Any failed step returns its
 * Result.Failure unchanged, and no later step runs. Rescheduling is allowed only when the booked
 * start date is at least two calendar days away and the panel permits the change.
 */
package domain.planned.interactor

import app.datetime.LocalDateFormatter
import com.selvozo.domain.planned.model.PlannedInstallationDomainModel
import com.selvozo.domain.planned.model.UserDomainModel
import kotlinx.coroutines.withContext
import logging.Logger
import result.Result
import com.selvozo.models.error.ApiError
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

/**
 * PlannedInstallationDataAction
 *
 * Retrieves planned installation data
 *
 * @property dependencies specific planned installation dependencies
 */
class PlannedInstallationDataAction(private val dependencies: PlannedInstallationDependencies) {

    /**
     * invoke
     *
     * Builds the planned installation data for the current panel
     *
     * @return [PlannedInstallationDomainModel] when retrieving the required data is successful,
     * otherwise the failed result
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Result<ApiError, PlannedInstallationDomainModel> {
        // A failed panel fetch ends the call here, so no contacts request is made.
        val panel = when (val result = dependencies.panelRepository.fetchPanel(false)) {
            is Result.Success -> result.value
            is Result.Failure -> return result
        }

        val parameters = PlannedInstallationDataSource.Params(panel.id)
        // Contacts are looked up by the fetched panel's id on the data source's dispatcher, not in
        // the caller's context.
        val payload = when (val result = withContext(dependencies.dataSource.dispatcher) {
            PropertyContactsAction(dependencies.dataSource, parameters)()
        }) {
            is Result.Success -> result.value
            is Result.Failure -> return result
        }

        // Without a booked date there is nothing to be too close to; an unparsable date blocks rescheduling
        val bookedDateIsMoreThanHoursAway = panel.bookedStartDate?.let { bookedStartDate ->
            val parsedDate = try {
                // Only ISO local date-time text with no offset or zone parses; any other text
                // throws and is logged below.
                LocalDateTime.from(DateTimeFormatter.ISO_LOCAL_DATE_TIME.parse(bookedStartDate))
            } catch (e: DateTimeParseException) {
                Logger.logError(e, "Error parsing legacy server timestamp: ".plus(bookedStartDate))
                // This null becomes false on the next line, so an unreadable date blocks
                // rescheduling.
                null
            }
            val bookedTime = parsedDate?.let { LocalDateTime.from(it) } ?: return@let false
            // Counts whole calendar days and ignores time of day: a date two days ahead gives 2
            // and passes, while tomorrow gives 1 and fails.
            ChronoUnit.DAYS.between(LocalDateTime.now().toLocalDate(), bookedTime.toLocalDate()) >= 2
        } ?: true
        // Without a booked date the first flag is true, so only canChangeInstallationDate decides.
        val shouldReschedule = bookedDateIsMoreThanHoursAway && panel.canChangeInstallationDate
        // The long date ends with a comma and space so the time text can follow it; with no start
        // date this is empty.
        val validBookingDate = panel.bookedStartDate?.let {
            dependencies.formatter.formatLongDate(panel.bookedStartDate).plus(", ")
        } ?: ""
        // The range is built when either end is present, so formatTimeOfDay may receive null for
        // the missing end.
        val validBookingTime = if (panel.bookedStartDate != null || panel.bookedEndDate != null) {
            "${LocalDateFormatter.formatTimeOfDay(panel.bookedStartDate)} - ${LocalDateFormatter.formatTimeOfDay(panel.bookedEndDate)}"
        } else {
            ""
        }
        // This value comes from the login and is kept separate from the panel-based reschedule
        // decision above.
        val hasBookingFeature = dependencies.login.hasBookingFeature()

        // isBooked depends only on the start date, even when an end date alone produced booking
        // time text.
        return Result.Success(
            PlannedInstallationDomainModel(
                users = payload,
                isBooked = panel.bookedStartDate != null,
                canChangeInstallation = shouldReschedule,
                bookedDate = validBookingDate,
                bookedTime = validBookingTime,
                changeInstallationAvailable = hasBookingFeature
            )
        )
    }

}
