/*
 * Lets a ViewModelProvider build the directions settings ViewModel for one fixed locationId
 * through the assisted factory.
 */
package com.selvozo.crow.home.settings.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LocationViewModelProviderFactory constructor(
    private val factory: LocationAndDirectionsSettingsViewModel.ViewModelFactory,
    private val locationId: String,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the built ViewModel is cast to whatever T was requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(locationId) as T
}
