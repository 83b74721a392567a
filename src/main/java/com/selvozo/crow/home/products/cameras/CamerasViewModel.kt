/*
 * Builds the camera list by combining the panel's photos, the panel status and any camera
 * settings. For each camera it picks a settings value from these inputs.
 */
package com.selvozo.crow.home.products.cameras

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.selvozo.models.error.ApiError
import cameras.CameraItem
import cameras.CameraSettings
import com.selvozo.models.ArmStatus
import com.selvozo.models.Panel
import com.selvozo.models.PanelStatus
import result.Result as DataResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import com.selvozo.repository.PanelRepository

class CamerasViewModel(panelRepository: PanelRepository) : ViewModel() {
    private val panels: SharedFlow<DataResult<ApiError, Panel>> = panelRepository.panels()

    /**
     * null stands for "no status yet" and is treated like a failed status.
     */
    private val panelStatuses = MutableStateFlow<DataResult<ApiError, PanelStatus>?>(null)

    private val cameraSettings = MutableStateFlow<Map<String, CameraSettings>>(emptyMap())

    /**
     * The two StateFlows start with values, so each panel result produces a list at once.
     */
    val cameras: LiveData<List<CameraItem>> = combine(
        panels,
        panelStatuses,
        cameraSettings,
    ) { panelResult, statusResult, settingsMap ->
        when (panelResult) {
            is DataResult.Success -> {
                // A panel with null photos yields an empty list.
                panelResult.value.photos?.map { camera ->
                    val armStatus = when (statusResult) {
                        is DataResult.Success -> statusResult.value.status
                        else -> null
                    }

                    // A stored setting always wins. Otherwise a null or ArmedTotal status gives
                    // null, and any other status gives Default. For example, a camera with no map
                    // entry under ArmedTotal gets null settings.
                    val cameraSettings = settingsMap[camera.id] ?: when (armStatus) {
                        null, ArmStatus.ArmedTotal -> null
                        else -> CameraSettings.Default
                    }

                    CameraItem(camera.id, camera.label, cameraSettings)
                }.orEmpty()
            }
            is DataResult.Error -> emptyList()
        }
    }.asLiveData()
}
