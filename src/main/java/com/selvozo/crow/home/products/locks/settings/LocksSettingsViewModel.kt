/*
 * Holds the editable order of the locks and the locks' live-app setting for the settings screen.
 * The order lives in a StateFlow that a coroutine, started at creation, collects. Each emitted
 * list is serialised with Gson and saved under LOCK_ORDER_DATA, so swaps are persisted without an
 * explicit save call. setEnabled writes the setting through the repository and mirrors it into
 * LiveData; switching it off restores the default list passed at creation.
 */
package com.selvozo.crow.home.products.locks.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.domain.panel.model.locks.LockModel
import com.selvozo.domain.panel.model.locks.LockOrderingRequestModel
import com.selvozo.domain.panel.model.locks.toDataModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ixrivia.DoorlockOrderingStorage
import ixrivia.LatestDoorLockRequestListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecases.GetDoorLockUseCase
import usecases.LiveAppSettingsRepository

class LocksSettingsViewModel @AssistedInject constructor(
    @Assisted lockOrder: LockOrderingRequestModel,
    @Assisted private val lockList: List<LockModel>,
    private val settingsRepository: LiveAppSettingsRepository,
    private val lockRepository: GetDoorLockUseCase,
    private val lockStore: LatestDoorLockRequestListener,
    private val orderStorage: DoorlockOrderingStorage
) : ViewModel() {

    private companion object {
        val lockProductType = ProductTypeModel.Lock(listOf(), false)
    }
    /**
     * A null lockList in the ordering starts out as an empty list.
     */
    private val lockListState = MutableStateFlow(lockOrder.lockList.orEmpty())
    val lockListFlow = lockListState.asStateFlow()

    init {
        // A StateFlow hands its current value to a new collector, so the starting order is saved
        // at creation too; a list equal to the current one is not re-emitted.
        viewModelScope.launch {
            // Persist every new ordering of the locks
            lockListState.collect { locks ->
                val dto = LockOrderingRequestModel(lockList = locks.toMutableList()).toDataModel()
                val repository = orderStorage.repository
                val json = repository.gson.toJson(dto)
                repository.storage.save(json, "LOCK_ORDER_DATA")
            }
        }
    }

    /**
     * Read from the repository once here; afterwards only setEnabled updates it.
     */
    private val appSettingsLiveData =
        MutableLiveData(settingsRepository.get(lockProductType))

    val lockListLiveData: LiveData<Boolean> =
        appSettingsLiveData.map { it.isEnabled }

    /**
     * Swaps two positions in a copy, reading both items from the old list first; for [A, B, C],
     * swapSections(0, 2) gives [C, B, A]. An index outside the list throws. Equal indices give an
     * equal list, which the StateFlow does not emit, so nothing is saved.
     */
    fun swapSections(fromIndex: Int, toIndex: Int) {
        lockListState.update { s ->
            s.toMutableList().apply {
                val from = s[fromIndex]
                val to = s[toIndex]
                set(fromIndex, to)
                set(toIndex, from)
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            lockOrder: LockOrderingRequestModel,
            lockList: List<LockModel>,
        ): LocksSettingsViewModel
    }

    /**
     * The rapid-disarming toggle (the tree's merged toggle handler of this screen, MultiCaseLambda's kind 5): saves
     * the locks' live-app setting on or off and shows it; turned off, the locks go back to their default order and
     * the saved order is removed.
     */
    fun setEnabled(enabled: Boolean) {
        // Reads the stored setting fresh and changes only isEnabled, keeping its other fields.
        val settings = settingsRepository.get(lockProductType).copy(isEnabled = enabled)
        settingsRepository.save(settings)
        appSettingsLiveData.value = settings
        if (!enabled) {
            lockListState.value = lockList
            lockStore.store.remove("LOCK_ORDER_DATA")
        }
    }
}
