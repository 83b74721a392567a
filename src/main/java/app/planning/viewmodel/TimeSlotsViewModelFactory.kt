/*
 * Builds a TimeSlotsViewModel from a saveOnLogin flag and supplies its other dependencies.
 */
package app.planning.viewmodel

interface TimeSlotsViewModelFactory {
    fun createViewModel(saveOnLogin: Boolean): TimeSlotsViewModel
}
