/*
 * Outcome of a disarm attempt: success carries the RuleEditOperation to continue, and failure
 * carries a DisarmError.
 */
package app.automation.rules

sealed interface DisarmResult {

    data class Success(val operation: RuleEditOperation) : DisarmResult

    data class Failed(val error: DisarmError) : DisarmResult
}
