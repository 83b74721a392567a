/*
 * Closed set of reasons an arming attempt can fail with.
 */
package arming.state

sealed class FailureReason {
    data object ConnectionProblem : FailureReason()
    data object WrongPin : FailureReason()
    data object Unknown : FailureReason()
}
