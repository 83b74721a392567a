/*
 * Declares the suspending calls for an alarm panel: status, temperatures, history, locks,
 * components, pictures, smart plugs, Wi-Fi and video activation. Several reads come in pairs, one
 * taking a nullable panelId and one taking none. The Wi-Fi calls take a nullable wifiSerial, and
 * what null selects is left to the implementation.
 */
package com.selvozo.services

import com.selvozo.data.commands.CodeCommand
import com.selvozo.models.Components
import com.selvozo.models.Events
import com.selvozo.models.Locks
import com.selvozo.models.ObjectResult
import com.selvozo.models.Panel
import com.selvozo.models.PanelStatus
import com.selvozo.models.Photograph
import com.selvozo.models.Evdavo
import com.selvozo.models.Temperatures
import com.selvozo.models.TwoFactorObjectResult
import com.selvozo.models.WiFis
import com.selvozo.models.Wifi

interface PanelService {

    suspend fun getPanelStatus(panelId: String?): PanelStatus

    suspend fun getPanelStatus(): PanelStatus

    suspend fun getTemperatures(): Temperatures

    /**
     * A status change is passed as one CodeCommand and reports an ObjectResult. The Wi-Fi connect
     * and disconnect calls instead return a TwoFactorObjectResult.
     */
    suspend fun changeStatus(command: CodeCommand): ObjectResult

    suspend fun getHistory(): Events

    suspend fun getLockStatuses(): Locks

    suspend fun setDefaultPanel(panelId: String): ObjectResult

    suspend fun getComponents(): Components

    suspend fun takePicture(id: String): Photograph

    suspend fun activatePanel(): ObjectResult

    suspend fun getPanel(panelId: String?): Panel

    suspend fun getPanel(): Panel

    suspend fun turnOn(plugId: String): ObjectResult

    suspend fun turnOff(plugId: String): ObjectResult

    suspend fun getWiFis(wifiSerial: String?): WiFis

    suspend fun connectToWiFi(wifi: Wifi, wifiSerial: String?, password: String): TwoFactorObjectResult

    suspend fun disconnectWiFi(wifiSerial: String?): TwoFactorObjectResult

    suspend fun getSmartplugStatuses(): Evdavo

    suspend fun activateVideo(): ObjectResult
}
