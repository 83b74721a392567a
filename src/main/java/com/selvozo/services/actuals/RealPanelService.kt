/*
 * Maps each panel operation onto a relative "Panel/..." path and hands it to VolleyService's
 * retrying GET or POST helpers, together with a new empty instance of the expected result type.
 * Most calls read the panel id from the shared Login rather than taking it as an argument.
 * Whatever sets login.panelId, including setDefaultPanel here, therefore decides which panel later
 * calls address. getPanel also feeds a successful response back into Login.
 */
package com.selvozo.services.actuals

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
import com.selvozo.services.Login
import com.selvozo.services.PanelService

internal class RealPanelService(val login: Login, val volleyService: VolleyService) : PanelService {

    /**
     * The query parameter is dropped when no panel is selected. For example, panelId "" yields
     * "Panel/GetPanel", while "P1" yields "Panel/GetPanel?panelId=P1".
     */
    override suspend fun getPanel(): Panel {
        val url =
            if (login.panelId.isNotEmpty()) "Panel/GetPanel?panelId=" + login.panelId else "Panel/GetPanel"

        val panel = volleyService.suspendingGetWithRetry(url, Panel())

        // Login is updated only from responses without hasError, so a failed fetch leaves the
        // stored login state untouched.
        if (!panel.hasError) login.update(panel)

        return panel
    }

    /**
     * Unlike the no-argument overload, this never updates Login and always sends the panelId
     * parameter, even when it is empty.
     */
    override suspend fun getPanel(panelId: String): Panel =
        volleyService.suspendingGetWithRetry("Panel/GetPanel?panelId=$panelId", Panel())

    override suspend fun activateVideo(): ObjectResult {
        val map = mapOf("panelId" to login.panelId)

        return volleyService.suspendingPostWithRetry("Panel/ActivateVideo", map, ObjectResult())
    }

    /**
     * Delegates to the explicit overload, so both paths build the same status URL.
     */
    override suspend fun getPanelStatus(): PanelStatus = getPanelStatus(login.panelId)

    override suspend fun getPanelStatus(panelId: String) =
        volleyService.suspendingGetWithRetry("Panel/GetPanelStatus?panelId=$panelId", PanelStatus())

    /**
     * The body always carries panelCode, the current panelId and platform "app". The endpoint
     * comes from command.action, so the command object, not this method, picks which server action
     * runs.
     */
    override suspend fun changeStatus(command: CodeCommand): ObjectResult {
        val map = mutableMapOf(
            "panelCode" to command.panelCode,
            "panelId" to login.panelId,
            "platform" to "app"
        )

        // Only lock and unlock commands need a lockSerial; every other command is sent with just
        // the three base keys.
        when (command) {
            is CodeCommand.Locking.Lock -> map["lockSerial"] = command.lockSerial
            is CodeCommand.Locking.Unlock -> map["lockSerial"] = command.lockSerial
            else -> Unit
        }

        return volleyService.suspendingPostWithRetry("Panel/" + command.action, map, ObjectResult())
    }

    override suspend fun getHistory(): Events =
        volleyService.suspendingGetWithRetry("Panel/GetLogs?panelId=" + login.panelId, Events())

    override suspend fun getTemperatures(): Temperatures =
        volleyService.suspendingGetWithRetry("Panel/GetTemperatures?panelId=" + login.panelId, Temperatures())

    override suspend fun getLockStatuses(): Locks =
        volleyService.suspendingGetWithRetry("Panel/GetLockStatus?panelId=" + login.panelId, Locks())

    override suspend fun getSmartplugStatuses(): Evdavo =
        volleyService.suspendingGetWithRetry("Panel/GetSmartplugStatus?panelId=" + login.panelId, Evdavo())

    override suspend fun getComponents(): Components =
        volleyService.suspendingGetWithRetry("Panel/GetComponents?panelId=" + login.panelId, Components())

    /**
     * The plug on/off calls send everything in the query string and pass no body map, naming the
     * result argument instead.
     */
    override suspend fun turnOn(plugId: String) =
        volleyService.suspendingPostWithRetry("Panel/TurnOnSmartplug?panelId=" + login.panelId + "&switchId=" + plugId, result = ObjectResult())

    override suspend fun turnOff(plugId: String): ObjectResult =
        volleyService.suspendingPostWithRetry("Panel/TurnOffSmartplug?panelId=" + login.panelId + "&switchId=" + plugId, result = ObjectResult())

    override suspend fun setDefaultPanel(panelId: String): ObjectResult {
        // The id is stored before the request is made, so it stays changed even if the server call
        // fails. Every later login-based call here targets the new panel.
        login.panelId = panelId

        return volleyService.suspendingPostWithRetry(
            "Panel/SetDefaultPanel?panelId=$panelId",
            result = ObjectResult()
        )
    }

    override suspend fun activatePanel(): ObjectResult {
        val map = mapOf("panelId" to login.panelId)

        return volleyService.suspendingPostWithRetry("Panel/ActivatePanel", map, ObjectResult())
    }

    /**
     * This is the only GET here that passes a third argument, 180, to the helper.
     */
    override suspend fun takePicture(id: String): Photograph =
        volleyService.suspendingGetWithRetry("Panel/TakePicture?panelId=" + login.panelId + "&deviceId=" + id, Photograph(), 180)

    /**
     * The Wi-Fi calls attach the stored login.pinCode as twoFactorPin, so they depend on a pin
     * already being held in Login.
     */
    override suspend fun getWiFis(wifiSerial: String): WiFis {
        val map = mapOf(
            "panelId" to login.panelId,
            "wiFiCardSerial" to wifiSerial,
            "twoFactorPin" to login.pinCode
        )

        return volleyService.suspendingPostWithRetry("Panel/GetWifiNetworks", map, WiFis())
    }

    override suspend fun disconnectWiFi(wifiSerial: String): TwoFactorObjectResult {
        val map = mapOf(
            "panelId" to login.panelId,
            "wiFiCardSerial" to wifiSerial,
            "twoFactorPin" to login.pinCode
        )

        return volleyService.suspendingPostWithRetry("Panel/DisconnectFromWifi", map, TwoFactorObjectResult())
    }

    /**
     * The SSID comes from wifi.name and the password is sent as given in the POST body, alongside
     * the card serial and pin.
     */
    override suspend fun connectToWiFi(wifi: Wifi, wifiSerial: String, password: String): TwoFactorObjectResult {
        val map = mapOf(
            "panelId" to login.panelId,
            "ssid" to wifi.name,
            "encryptionType" to wifi.encryptionType,
            "password" to password,
            "wiFiCardSerial" to wifiSerial,
            "twoFactorPin" to login.pinCode
        )

        return volleyService.suspendingPostWithRetry("Panel/ConnectToWifi", map, TwoFactorObjectResult())
    }
}
