/*
 * Describes the panel record that the panel endpoint returns, with one constructor property for
 * each JSON key named in its Json annotation. Moshi's generated adapter uses a parameter's default
 * when its key is absent, but an explicit null for a non-null type such as PanelCodeLength fails
 * the read. vendorUi has no Json annotation, so it is read under its own property name. When that
 * key is missing, vendorUi takes whatever Vendor was read, or SAS if Vendor was also absent. The
 * derived members at the end compute from the read values on each access and store nothing.
 */
package com.selvozo.models

import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.models.temperatures.TemperatureDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The panel as GET /api/Panel/GetPanel sends it; PanelDtoJsonAdapter reads and writes it.
 * Missing keys take the defaults below (the same as Panel's).
 */
@JsonClass(generateAdapter = true)
data class PanelDto(
    @Json(name = "PanelCodeLength") val panelCodeLength: Int = 4,
    @Json(name = "Vendor") val vendor: PanelVendorDto = PanelVendorDto.SAS,
    val vendorUi: PanelVendorDto = vendor,
    @Json(name = "LockLanguage") val lockLanguage: String = "1",
    @Json(name = "HasAnnex") val hasAnnex: Boolean = false,
    @Json(name = "HasVideo") val hasVideo: Boolean = false,
    @Json(name = "DisplayWizard") val displayWizard: Boolean = false,
    @Json(name = "CanAddDoorLock") val canAddDoorLock: Boolean = false,
    @Json(name = "CanAddSmartplug") val canAddSmartplug: Boolean = false,
    @Json(name = "CanPartialArm") val canPartialArm: Boolean = false,
    @Json(name = "BrameNiaEnabled") val brameNiaEnabled: Boolean = false,
    @Json(name = "BrameNiaAllowed") val brameNiaAllowed: Boolean = false,
    @Json(name = "SupportsPanelUsers") val supportsPanelUsers: Boolean = false,
    @Json(name = "SupportsTemporaryPanelUsers") val supportsTemporaryPanelUsers: Boolean = false,
    @Json(name = "SupportsRegisterDevices") val supportsRegisterDevices: Boolean = false,
    @Json(name = "InterviewDisplayStatus") val interviewDisplayStatus: Boolean = false,
    @Json(name = "PanelId") val panelId: String = "",
    @Json(name = "DisplayName") val displayName: String? = "",
    @Json(name = "InstallationAddress") val installationAddress: String? = null,
    @Json(name = "InstallationStatus") val installationStatus: InstallationStatus = InstallationStatus.Planned,
    @Json(name = "CanChangeInstallationDate") val canChangeInstallationDate: Boolean = false,
    @Json(name = "PreInstallationWizardDone") val preInstallationWizardDone: Boolean = false,
    @Json(name = "BookedStartDate") val bookedStartDate: String? = null,
    @Json(name = "BookedEndDate") val bookedEndDate: String? = null,
    @Json(name = "PropertyContact") val propertyContact: AppUser? = null,
    @Json(name = "Wifi") val wifi: WifiInfoDto? = null,
    @Json(name = "Video") val video: VideoStatus = VideoStatus.None,
    @Json(name = "Locks") val locks: List<LockDto>? = null,
    @Json(name = "Photos") val photos: List<PhotoCamera>? = null,
    @Json(name = "Access") val access: Set<String>? = null,
    @Json(name = "Evdavo") val evdavo: List<SmartPlugDto>? = null,
    @Json(name = "Temperatures") val temperatures: List<TemperatureDto>? = null,
    @Json(name = "ArcDalsaTro") val arcDalsaTro: Boolean? = null,
    @Json(name = "Capabilities") val capabilities: Set<PanelCapability>? = setOf(),
    @Json(name = "HasHumidityReading") val hasHumidity: Boolean = false,
) {
    // any() is true only for a non-empty list. A missing or null Evdavo key leaves evdavo null;
    // the safe call then yields null and the elvis turns it into false. An empty list and an
    // absent one both give false, and a list with one plug gives true.
    fun hasPlugs() = evdavo?.any() ?: false

    /** Quick arm is always allowed on SAS panels; on TC panels only when the panel has no locks. */
    val canBrameNia: Boolean
        get() = perVendor(
            { true },
            { locks.isNullOrEmpty() }
        )

    /** A new HasAccessTo from the current access set on every call; that set may be null. */
    fun getHasAccessTo() = HasAccessTo(access)
}
