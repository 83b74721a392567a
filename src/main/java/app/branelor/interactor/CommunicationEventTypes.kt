package app.branelor.interactor

import com.selvozo.domain.branelor.model.CommunicationEventTypeModel

/** The event type of a communication's call to action, from the server's eventType string. */
fun String?.toCommunicationEventType(): CommunicationEventTypeModel {
    // Matching is exact and case-sensitive; null and any other string give NONE.
    return when (this) {
        "external_link" -> CommunicationEventTypeModel.OPEN_EXTERNAL_LINK
        "feedback" -> CommunicationEventTypeModel.FEEDBACK
        "temperature_alert" -> CommunicationEventTypeModel.TEMPERATURE
        "time_zone_partialarming_notified" -> CommunicationEventTypeModel.AUTOMATION
        else -> CommunicationEventTypeModel.NONE
    }
}
