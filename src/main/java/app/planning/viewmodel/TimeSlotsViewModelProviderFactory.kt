package app.planning.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Implementation of a ViewModelProviderFactory to handle our TimeSlotsViewModel custom
// constructor
class TimeSlotsViewModelProviderFactory(
    private val factory: TimeSlotsViewModelFactory,
    private val initialFlag: Boolean
) :
    ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so this always returns a TimeSlotsViewModel. The cast fails only when
     * the caller asks for another type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.createViewModel(initialFlag) as T
    }

}
