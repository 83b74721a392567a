/*
 * Kinds of plug list load failure shown on the smart plug screen.
 */
package app.ui.evdavo

sealed interface EvdaVoFailure {
    data object NoInternet : EvdaVoFailure
    data object SystemNotResponding : EvdaVoFailure
    data object FetchFailure : EvdaVoFailure
}
