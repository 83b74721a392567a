package eventbased

import app.automation.eventbased.EventRulesDataSource

/**
 * Gives the rule screens the data source that patches an event's smart-plug actions.
 */
class UpdateEventBasedRuleUseCase(val repository: EventRulesDataSource)
