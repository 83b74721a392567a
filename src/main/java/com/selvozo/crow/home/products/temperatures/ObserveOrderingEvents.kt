/*
 * Collects the view model's UI events for as long as the calling coroutine runs and ignores every
 * event except a save. On a save, it returns the mode as a fragment result and closes the dialog.
 */
package com.selvozo.crow.home.products.temperatures

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.receiveAsFlow

// Passes the chosen ordering mode back to the caller and closes the dialog.
suspend fun observeOrderingEvents(fragment: TemperatureOrderingDialogFragment) {
    fragment.viewModel.uiEvents.receiveAsFlow().collect { temperatureEvent ->
        if (temperatureEvent is TemperatureEvent.OnSaveTemperatureOrdering) {
            val bundle = Bundle()
            bundle.putInt("TEMPERATURE_ORDERING_MODE", temperatureEvent.mode)
            // The result key and the bundle key must match what the fragment listening for this
            // result reads.
            fragment.setFragmentResult("TEMPERATURE_ORDERING_CALLBACK", bundle)
            fragment.dismiss()
        }
    }
}
