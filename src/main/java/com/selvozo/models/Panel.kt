package com.selvozo.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.models.temperatures.TemperatureDto

/**
 * Defaults fill any field the JSON leaves out. vendorUi defaults to whatever vendor was given, so
 * vendor must stay declared before it. displayName and capabilities default to non-null values but
 * can still be explicitly null.
 */
@JsonClass(generateAdapter = true)
data class Panel(
	@JsonName(name = "PanelCodeLength")
	var panelCodeLength: Int = 4,

	@JsonName(name = "Vendor")
	val vendor: PanelVendorDto = PanelVendorDto.SAS,

	val vendorUi: PanelVendorDto = vendor,

	@JsonName(name = "LockLanguage")
	var lockLanguage: String = "1",

	@JsonName(name = "HasAnnex")
	var hasAnnex: Boolean = false,

	@JsonName(name = "HasVideo")
	var hasVideo: Boolean = false,

	@JsonName(name = "DisplayWizard")
	var displayWizard: Boolean = false,

	@JsonName(name = "CanAddDoorLock")
	var canAddDoorLock: Boolean = false,

	@JsonName(name = "CanAddSmartplug")
	var canAddSmartplug: Boolean = false,

	@JsonName(name = "CanPartialArm")
	var canPartialArm: Boolean = false,

	@JsonName(name = "BrameNiaEnabled")
	var brameNiaEnabled: Boolean = false,

	@JsonName(name = "SupportsPanelUsers")
	var supportsPanelUsers: Boolean = false,

	@JsonName(name = "SupportsTemporaryPanelUsers")
	var supportsTemporaryPanelUsers: Boolean = false,

	@JsonName(name = "SupportsRegisterDevices")
	var supportsRegisterDevices: Boolean = false,

	@JsonName(name = "InterviewDisplayStatus")
	var interviewDisplayStatus: Boolean = false,

	@JsonName(name = "PanelId")
	var panelId: String = "",

	@JsonName(name = "DisplayName")
	var displayName: String? = "",

	@JsonName(name = "InstallationAddress")
	var installationAddress: String? = null,

	@JsonName(name = "InstallationStatus")
	var installationStatus: InstallationStatus = InstallationStatus.Planned,

	@JsonName(name = "CanChangeInstallationDate")
	var canChangeInstallationDate: Boolean = false,

	@JsonName(name = "PreInstallationWizardDone")
	var preInstallationWizardDone: Boolean = false,

	@JsonName(name = "BookedStartDate")
	var bookedStartDate: String? = null,

	@JsonName(name = "BookedEndDate")
	var bookedEndDate: String? = null,

	@JsonName(name = "PropertyContact")
	var propertyContact: AppUser? = null,

	@JsonName(name = "Wifi")
	var wifi: WifiInfo? = null,

	@JsonName(name = "Video")
	var video: VideoStatus = VideoStatus.None,

	@JsonName(name = "Locks")
	var locks: List<LockDto>? = null,

	@JsonName(name = "Photos")
	var photos: List<PhotoCamera>? = null,

	@JsonName(name = "Access")
	var access: Set<String>? = null,

	@JsonName(name = "Evdavo")
	var evdavo: List<SmartPlugDto>? = null,

	@JsonName(name = "Temperatures")
	var temperatures: List<TemperatureDto>? = null,

	@JsonName(name = "ArcDalsaTro")
	var arcDalsaTro: Boolean? = null,

	@JsonName(name = "Capabilities")
	var capabilities: Set<PanelCapability>? = setOf(),

	@JsonName(name = "HasHumidityReading")
	var hasHumidity: Boolean = false
) {
	// Both a null list and an empty list count as having no plugs.
	fun hasPlugs() = evdavo?.any() ?: false

	// Quick arm is always allowed for the first vendor kind, otherwise only when the panel has no locks
	val canBrameNia: Boolean
		get() = perVendor(
			{ true },
			{ locks.isNullOrEmpty() }
		)

	// Builds a new HasAccessTo on every call from the current access set, so later changes to
	// access are picked up. That set may be null.
	fun getHasAccessTo() = HasAccessTo(access)
}
