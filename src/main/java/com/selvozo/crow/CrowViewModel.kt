/*
 * Exposes the repository's current panel to the UI as LiveData.
 */
package com.selvozo.crow

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.selvozo.models.Panel
import com.selvozo.repository.PanelRepository
import javax.inject.Inject

class CrowViewModel @Inject constructor(
    val panelRepository: PanelRepository
) : ViewModel() {

    /**
     * Built once at construction; asLiveData collects the panel flow only while the LiveData has
     * active observers.
     */
    val selectedPanel: LiveData<Panel> = panelRepository.panel.asLiveData()
}
