/*
 * Failure kinds that a failed notification-setting request is mapped to.
 */
package rensavio

internal sealed interface TipsError {
  data object NoInternet : TipsError

  data object SystemsNotResponding : TipsError

  data object GenericFailure : TipsError
}
