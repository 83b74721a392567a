/*
 * Exposes settings reads and writes for the current panel. It combines the settings service, the
 * panel repository and login state, and turns service results that set hasError into Either values
 * with a ResultError on the left. Checks that depend on the panel read only the first emission of
 * the panel flow. Writes pass the panel id and password, plus an SMS code for security questions
 * and directions.
 */
package com.selvozo.repository

import arrow.core.Either
import com.selvozo.data.commands.SetLocationDetails
import com.selvozo.data.commands.SetPanelName
import com.selvozo.data.commands.SetSecurityQuestion
import com.selvozo.extensions.error
import com.selvozo.extensions.result
import com.selvozo.models.Directions
import com.selvozo.models.ResultError
import com.selvozo.models.TwoFactorObjectResult
import com.selvozo.models.VideoStatus
import com.selvozo.services.Login
import com.selvozo.services.SettingsService
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class SettingsRepository @Inject constructor(
    val panelRepository: PanelRepository,
    val settingsService: SettingsService,
    val login: Login
) {
    suspend fun showTOS(): Boolean = login.updatedTermsRequired

    /**
     * Returns true only when the first panel emission has video status Ordered.
     */
    suspend fun needsVideoDiy(): Boolean = panelRepository.getPanel().first().video == VideoStatus.Ordered

    /**
     * Returns true unless all four conditions hold: the panel has no error, arcDalsaTro is set,
     * the user has access to change it, and login reports it enabled. For example, a null
     * arcDalsaTro gives true.
     */
    suspend fun needsDalsaTroPrompt(): Boolean =
        coroutineScope {
            val consentSet = async {
                panelRepository.getPanel().first().let {
                    !it.hasError &&
                            it.arcDalsaTro != null &&
                            it.hasAccessTo.changeDalsaTro &&
                            login.isArcDalsaTroEnabled()
                }
            }
            // The async block is awaited straight away, so no other work runs alongside it.
            !consentSet.await()
        }


    /**
     * Takes the panel id from the first panel emission and passes null as the second argument.
     */
    suspend fun setDalsaTro(consent: Boolean): TwoFactorObjectResult =
        settingsService.setArcDalsaTro(panelRepository.getPanel().first().panelId, null, consent)

    suspend fun changePanelName(
        panelId: String,
        displayName: String,
        password: String
    ): Either<ResultError, String> {
        val result = settingsService.save(SetPanelName(displayName), panelId, password)
        // Returns early on error, so getPanel(true) is skipped; this relies on error being
        // non-null whenever hasError is true.
        if (result.hasError) return result.error!!.error()
        panelRepository.getPanel(true)
        // Returns the name that was sent, not a value read back from the panel.
        return displayName.result()
    }

    suspend fun changeSecurityQuestions(
        panelId: String,
        password: String,
        alarmCenterCodeword: String,
        customerCodeword: String,
        smsCode: String
    ): Either<ResultError, Unit> {
        val result = settingsService.save(
            SetSecurityQuestion(alarmCenterCodeword, customerCodeword),
            panelId,
            password,
            smsCode
        )
        return if (result.hasError) result.error!!.error() else Unit.result()

    }

    suspend fun getDirections(panelId: String, validationCode: String): Either<ResultError, Directions> {
        val directions = settingsService.getDirections(panelId, validationCode)
        // On success the whole service response is wrapped as the Right value.
        return if (directions.hasError) directions.error!!.error() else directions.result()

    }

    suspend fun changeDirections(
        panelId: String,
        password: String,
        directions: String,
        smsCode: String
    ): Either<ResultError, Unit> {
        val result = settingsService.save(
            SetLocationDetails(directions),
            panelId,
            password,
            smsCode
        )
        return if (result.hasError) result.error!!.error() else Unit.result()
    }
}
