/*
 * Builds LocksSettingsViewModel through the assisted factory, passing the ordering and default
 * list the fragment supplied, so the view model gets both its injected dependencies and its
 * per-screen arguments.
 */
package com.selvozo.crow.home.products.locks.settings

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.domain.panel.model.locks.LockOrderingRequestModel

class LocksSettingsViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val assistedFactory: LocksSettingsViewModel.AssistedFactory,
    private val lockOrder: LockOrderingRequestModel,
    private val lockList: List<LockModel>
): AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * Ignores key, modelClass and the SavedStateHandle, so the view model keeps no saved state of
     * its own.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = assistedFactory.create(lockOrder, lockList) as T
}
