/*
 * Collects the dialog view model's event stream; a save-ordering event's mode is published as a
 * fragment result under a fixed key and the dialog is then dismissed, while other events are
 * ignored.
 */
package com.selvozo.crow.home.products.humidity

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import flows.consumeAsFlow

internal suspend fun observeUiEvents(dialogFragment: HumidityOrderingDialogFragment) {
    dialogFragment.viewModel.events.consumeAsFlow().collect { event ->
        when (event) {
            is HumidityEvent.SaveHumidityOrdering -> {
                dialogFragment.setFragmentResult(
                    "HUMIDITY_ORDERING_CALLBACK",
                    Bundle().apply { putInt("HUMIDITY_ORDERING_MODE", event.mode) }
                )
                // Dismissal comes after the result is set, so the listener receives the mode.
                dialogFragment.dismiss()
            }
            else -> Unit
        }
    }
}
