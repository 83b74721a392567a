/*
 * Result type of a panel sync, with only Success defined here.
 */
package app.home.update

sealed interface UpdateOutcome {
  data object Success : UpdateOutcome
}
