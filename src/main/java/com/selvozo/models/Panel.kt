/*
 * Models a panel record that Moshi reads and writes as JSON, with each @Json name mapping a
 * capitalised key onto a Kotlin property. Constructor defaults fill in any key the payload leaves
 * out. A few derived members turn the raw plug list, lock list and access set into answers the
 * rest of the app can use directly.
 */
package com.selvozo.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.models.temperatures.TemperatureDto

@JsonClass(generateAdapter = true)
data class Panel(
	@Json(name = "PanelCodeLength")
	var panelCodeLength: Int = 4,

	@Json(name = "Vendor")
	val vendor: PanelVendorDto = PanelVendorDto.SAS,

	val vendorUi: PanelVendorDto = vendor,

	@Json(name = "LockLanguage")
	var lockLanguage: String = "1",

	@Json(name = "HasAnnex")
	var hasAnnex: Boolean = false,

	@Json(name = "HasVideo")
	var hasVideo: Boolean = false,

	@Json(name = "DisplayWizard")
	var displayWizard: Boolean = false,

	@Json(name = "CanAddDoorLock")
	var canAddDoorLock: Boolean = false,

	@Json(name = "CanAddSmartplug")
	var canAddSmartplug: Boolean = false,

	@Json(name = "CanPartialArm")
	var canPartialArm: Boolean = false,

	@Json(name = "BrameNiaEnabled")
	var brameNiaEnabled: Boolean = false,

	@Json(name = "SupportsPanelUsers")
	var supportsPanelUsers: Boolean = false,

	@Json(name = "SupportsTemporaryPanelUsers")
	var supportsTemporaryPanelUsers: Boolean = false,

	@Json(name = "SupportsRegisterDevices")
	var supportsRegisterDevices: Boolean = false,

	@Json(name = "InterviewDisplayStatus")
	var interviewDisplayStatus: Boolean = false,

	@Json(name = "PanelId")
	var panelId: String = "",

	@Json(name = "DisplayName")
	var displayName: String? = "",

	@Json(name = "InstallationAddress")
	var installationAddress: String? = null,

	@Json(name = "InstallationStatus")
	var installationStatus: InstallationStatus = InstallationStatus.Planned,

	@Json(name = "CanChangeInstallationDate")
	var canChangeInstallationDate: Boolean = false,

	@Json(name = "PreInstallationWizardDone")
	var preInstallationWizardDone: Boolean = false,

	@Json(name = "BookedStartDate")
	var bookedStartDate: String? = null,

	@Json(name = "BookedEndDate")
	var bookedEndDate: String? = null,

	@Json(name = "PropertyContact")
	var propertyContact: AppUser? = null,

	@Json(name = "Wifi")
	var wifi: WifiInfo? = null,

	@Json(name = "Video")
	var video: VideoStatus = VideoStatus.None,

	@Json(name = "Locks")
	var locks: List<LockDto>? = null,

	@Json(name = "Photos")
	var photos: List<PhotoCamera>? = null,

	@Json(name = "Access")
	var access: Set<String>? = null,

	@Json(name = "Evdavo")
	var evdavo: List<SmartPlugDto>? = null,

	@Json(name = "Temperatures")
	var temperatures: List<TemperatureDto>? = null,

	@Json(name = "ArcDalsaTro")
	var arcDalsaTro: Boolean? = null,

	@Json(name = "Capabilities")
	var capabilities: Set<PanelCapability>? = setOf(),

	@Json(name = "HasHumidityReading")
	var hasHumidity: Boolean = false
) {
	// Returns false both when evdavo is null and when it is an empty list, so callers never need a
	// separate null check.
	fun hasPlugs() = evdavo?.any() ?: false

	// Quick arm is always allowed for the first vendor kind, otherwise only when the panel has no locks
	val canBrameNia: Boolean
		get() = perVendor(
			{ true },
			{ locks.isNullOrEmpty() }
		)

	// Builds a new HasAccessTo on every call, passing the access set as it stands, which can be
	// null.
	fun getHasAccessTo() = HasAccessTo(access)
}
