/*
 * Adapts the panel-id-based view model factory to ViewModelProvider.Factory.
 */
package com.selvozo.crow.home.settings.property

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PropertyViewModelFactory(
  private val factory: PropertyNameSettingsViewModel.ViewModelFactory,
  private val panelId: String,
) : ViewModelProvider.Factory {

  /**
   * modelClass is ignored. The result is always a PropertyNameSettingsViewModel, cast to T.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(
    panelId
  ) as T
}
