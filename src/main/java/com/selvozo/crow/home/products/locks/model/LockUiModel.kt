/*
 * Parcelable screen state for one lock, combining domain values with UI-only flags such as
 * uiStatus, admin rights and time zone. The mapper fills it from a LockModel, and it maps back to
 * LockModel for saving. The body properties are derived from constructor fields, so Parcelize does
 * not write them, and they are rebuilt whenever an instance is created.
 */
package com.selvozo.crow.home.products.locks.model

import android.os.Parcelable
import app.datetime.PanelTimeZone
import com.selvozo.domain.panel.model.locks.LockLanguageModel
import com.selvozo.domain.panel.model.locks.LockManufacturerModel
import com.selvozo.domain.panel.model.locks.LockStatusModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import kotlinx.parcelize.Parcelize

/**
 * Brands listed here get hasSoundSettings false; the same brand string is checked in
 * perManufacturer.
 */
internal val manufacturersWithoutSoundSettings = setOf("DanalockApS")

@Parcelize
data class LockUiModel(
    val serial: String,
    val id: Int? = null,
    val label: String,
    val lockStatus: LockStatusModel,
    val lockStatusLabel: String? = null,
    val previousLockStatus: LockStatusModel? = null,
    val uiStatus: LockStatusUiModel,
    val manufacturer: LockManufacturerModel,
    val soundLevel: SoundLevelModel,
    val changedTimestamp: String? = null,
    val autolockEnabled: Boolean,
    val hasAdminRights: Boolean,
    val timeZone: PanelTimeZone? = null,
    val isArmed: Boolean? = null,
    val statusChanged: Boolean = true,
    val selectedLanguage: LockLanguageModel? = null,
) : Parcelable {
    fun isLoading() = uiStatus == LockStatusUiModel.LOADING
    fun isStatusUnknown() = lockStatus == LockStatusModel.Unknown

    // Stored once at construction rather than computed in a getter; copy() builds a new instance,
    // so a changed manufacturer is reflected.
    val hasSoundSettings: Boolean = manufacturersWithoutSoundSettings.contains(manufacturer.brand).not()

    // True if the domain status is Unknown or a UI operation is still loading.
    val unknownOrLoadingStatus: Boolean
        get() = isStatusUnknown() || isLoading()

    val showSettingsFooter: Boolean
        get() = hasAdminRights

}
