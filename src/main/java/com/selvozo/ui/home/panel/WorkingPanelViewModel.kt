/*
 * Holds the working panel's state as three LiveData streams. Each is exposed read-only over a
 * private mutable backing field, and the PanelRepository is injected by Hilt.
 */
package com.selvozo.ui.home.panel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvozo.models.Panel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.selvozo.models.Message
import com.selvozo.repository.PanelRepository

@HiltViewModel
class WorkingPanelViewModel @Inject constructor(
    private val panelRepository: PanelRepository
) : ViewModel() {

    // Настоящий статус системы
    private val mutablePanel = MutableLiveData<Panel?>()
    val panel: LiveData<Panel?> = mutablePanel

    // Настоящий текст ошибки
    private val mutableMessage = MutableLiveData<Message?>()
    val message: LiveData<Message?> = mutableMessage

    // Показывает анимацию загрузки
    private val mutableBusy = MutableLiveData(false)
    /**
     * Starts as false, so observers see not busy before any load; panel and message start with no
     * value set.
     */
    val busy: LiveData<Boolean> = mutableBusy
}
