/*
 * Reads the latest replayed UI state and, only when it is Success, sends its floor sections as a
 * settings navigation event; otherwise nothing is sent.
 */
package com.selvozo.crow.home.products.temperatures

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun TemperatureViewModel.onSettingsClicked() = viewModelScope.launch {
    val currentList = alertsFlow.first() as? TemperatureUiState.Success
    val currentSections = currentList?.houseTemperatures?.sections
    currentSections?.let { TemperatureEvent.OnSettingsClick(it) }?.let { navigationEvents.trySend(it) }
}
