/*
 * Outcome kept in operationStatus: the Operation that succeeded, or the failure's RuleError.
 */
package automation.rules

sealed interface OperationStatus {
    data class Success(val operation: Operation) : OperationStatus
    data class Failed(val error: RuleError) : OperationStatus
}
