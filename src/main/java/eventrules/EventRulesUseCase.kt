package eventrules

import app.automation.eventbased.EventRulesDataSource

/**
 * Holds the data source the event-based rules are saved through.
 */
class EventRulesUseCase(val dataSource: EventRulesDataSource)
