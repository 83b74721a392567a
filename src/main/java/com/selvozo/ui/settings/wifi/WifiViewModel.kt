/*
 * Runs a Wi-Fi scan through the repository in viewModelScope and publishes the result, with
 * loading raised around the call. If the repository is null or returns null, wifis keeps its
 * previous value, but loading still goes to true and back to false.
 */
package com.selvozo.ui.settings.wifi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selvozo.models.WiFis
import kotlinx.coroutines.launch
import repository.LegacyPanelRepository
import wifi.WifiRepository

class WifiViewModel(private val wifiRepository: WifiRepository?, private val legacyPanelRepository: LegacyPanelRepository) : ViewModel() {

    private val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading.map { it }

    private val wifisData = MutableLiveData<WiFis>()
    val wifis: LiveData<WiFis> = wifisData.map { it }

    fun scan() {
        viewModelScope.launch {
            loading.value = true
            wifiRepository?.getWifis()?.let { wifisData.value = it }
            loading.value = false
        }
    }
}
