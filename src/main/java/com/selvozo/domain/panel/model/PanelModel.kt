/*
 * Holds one alarm panel's settings and contents as an immutable value and answers questions about
 * it. The class behaves like a data class written by hand. Each constructor value is read-only,
 * and copy builds a new instance with some values replaced. Equality, hashing and text output all
 * cover every constructor value. Derived answers such as canModifyPanel, canBrameNia, phonePrefix
 * and the has* checks are computed from the stored values on each read, so they always match the
 * current instance.
 */
package com.selvozo.domain.panel.model

import com.selvozo.domain.panel.model.locks.LockModel

class PanelModel(
    val id: String = "",
    val codeLength: Int = 4,
    val displayName: String? = "",
    val vendor: PanelVendorModel = PanelVendorModel.SAS,
    val vendorUi: PanelVendorModel = PanelVendorModel.SAS,
    val access: Set<String>? = null,
    val arcDalsaTro: Boolean? = null,
    val bookedEndDate: String? = null,
    val bookedStartDate: String? = null,
    val canChangeInstallationDate: Boolean = false,
    val canPartialArm: Boolean = false,
    val displayWizard: Boolean = false,
    val hasAnnex: Boolean = false,
    val hasHumidity: Boolean = false,
    val installationStatus: InstallationStatusModel = InstallationStatusModel.Planned,
    val interviewDisplayStatus: Boolean = false,
    val isBrameNiaAllowed: Boolean = false,
    val isBrameNiaEnabled: Boolean = false,
    val propertyContact: AppUserModel? = null,
    val supportsPanelUsers: Boolean = false,
    val supportsTemporaryPanelUsers: Boolean = false,
    val video: VideoStatusModel = VideoStatusModel.None,
    capabilities: Set<PanelCapabilityModel>? = emptySet(),
    val locks: List<LockModel> = emptyList(),
    val cameras: List<PhotoCameraModel> = emptyList(),
    val evdaVo: List<SmartPlugModel>? = null,
    val temperatures: List<TemperatureModel> = emptyList(),
    val wifi: WifiInfoModel? = null,
) {
    /**
     * Keeps the constructor's capability set as given, including null. Every reader here therefore
     * has to handle null, and each one treats a null set like an empty one.
     */
    val capabilities: Set<PanelCapabilityModel>? = capabilities
        get() = field
    /**
     * With a null capability set, the elvis operator yields false, so a panel without capabilities
     * is never modifiable while armed.
     */
    private val canModifyPanelWhileArmed: Boolean
        get() = capabilities?.contains(PanelCapabilityModel.CanModifyPanelWhileArmed) ?: false

    /**
     * @return true if the panel can be modified while the panel has state TOTALARMED or PARTIALARMED
     * in other cases return true
     */
    fun canModifyPanel(isTotalOrPartialArmed: Boolean): Boolean {
        // Armed panels defer to the capability check, and disarmed panels are always modifiable.
        // For example, canModifyPanel(true) with capabilities = null returns false, while
        // canModifyPanel(false) returns true whatever the capabilities are.
        return if (isTotalOrPartialArmed) canModifyPanelWhileArmed else true
    }

    /**
     * Each parameter defaults to the current value, so copy(displayName = "Home") changes only
     * that value. The arguments are passed by position in constructor order, so a new property
     * must be added in the same place here and in the constructor, equals, hashCode and toString.
     */
    fun copy(
        id: String = this.id,
        codeLength: Int = this.codeLength,
        displayName: String? = this.displayName,
        vendor: PanelVendorModel = this.vendor,
        vendorUi: PanelVendorModel = this.vendorUi,
        access: Set<String>? = this.access,
        arcDalsaTro: Boolean? = this.arcDalsaTro,
        bookedEndDate: String? = this.bookedEndDate,
        bookedStartDate: String? = this.bookedStartDate,
        canChangeInstallationDate: Boolean = this.canChangeInstallationDate,
        canPartialArm: Boolean = this.canPartialArm,
        displayWizard: Boolean = this.displayWizard,
        hasAnnex: Boolean = this.hasAnnex,
        hasHumidity: Boolean = this.hasHumidity,
        installationStatus: InstallationStatusModel = this.installationStatus,
        interviewDisplayStatus: Boolean = this.interviewDisplayStatus,
        isBrameNiaAllowed: Boolean = this.isBrameNiaAllowed,
        isBrameNiaEnabled: Boolean = this.isBrameNiaEnabled,
        propertyContact: AppUserModel? = this.propertyContact,
        supportsPanelUsers: Boolean = this.supportsPanelUsers,
        supportsTemporaryPanelUsers: Boolean = this.supportsTemporaryPanelUsers,
        video: VideoStatusModel = this.video,
        capabilities: Set<PanelCapabilityModel>? = this.capabilities,
        locks: List<LockModel> = this.locks,
        cameras: List<PhotoCameraModel> = this.cameras,
        evdaVo: List<SmartPlugModel>? = this.evdaVo,
        temperatures: List<TemperatureModel> = this.temperatures,
        wifi: WifiInfoModel? = this.wifi,
    ): PanelModel =
        PanelModel(
            id,
            codeLength,
            displayName,
            vendor,
            vendorUi,
            access,
            arcDalsaTro,
            bookedEndDate,
            bookedStartDate,
            canChangeInstallationDate,
            canPartialArm,
            displayWizard,
            hasAnnex,
            hasHumidity,
            installationStatus,
            interviewDisplayStatus,
            isBrameNiaAllowed,
            isBrameNiaEnabled,
            propertyContact,
            supportsPanelUsers,
            supportsTemporaryPanelUsers,
            video,
            capabilities,
            locks,
            cameras,
            evdaVo,
            temperatures,
            wifi
        )

    /**
     * Compares values in constructor order and stops at the first difference. Lists and sets
     * compare by their elements, so two separately built models with equal contents are equal.
     * Derived properties are not compared because they follow from the stored values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PanelModel) return false
        // The cheap scalar checks come before the collection comparisons, so most unequal panels
        // are rejected early.
        if (id != other.id) return false
        if (codeLength != other.codeLength) return false
        if (displayName != other.displayName) return false
        if (vendor != other.vendor) return false
        if (vendorUi != other.vendorUi) return false
        if (access != other.access) return false
        if (arcDalsaTro != other.arcDalsaTro) return false
        if (bookedEndDate != other.bookedEndDate) return false
        if (bookedStartDate != other.bookedStartDate) return false
        if (canChangeInstallationDate != other.canChangeInstallationDate) return false
        if (canPartialArm != other.canPartialArm) return false
        if (displayWizard != other.displayWizard) return false
        if (hasAnnex != other.hasAnnex) return false
        if (hasHumidity != other.hasHumidity) return false
        if (installationStatus != other.installationStatus) return false
        if (interviewDisplayStatus != other.interviewDisplayStatus) return false
        if (isBrameNiaAllowed != other.isBrameNiaAllowed) return false
        if (isBrameNiaEnabled != other.isBrameNiaEnabled) return false
        if (propertyContact != other.propertyContact) return false
        if (supportsPanelUsers != other.supportsPanelUsers) return false
        if (supportsTemporaryPanelUsers != other.supportsTemporaryPanelUsers) return false
        if (video != other.video) return false
        if (capabilities != other.capabilities) return false
        if (locks != other.locks) return false
        if (cameras != other.cameras) return false
        if (evdaVo != other.evdaVo) return false
        if (temperatures != other.temperatures) return false
        if (wifi != other.wifi) return false
        return true
    }

    /**
     * Quick arm needs isBrameNiaAllowed. A panel with locks also has to be vendor SAS.
     * isBrameNiaEnabled is not consulted here.
     */
    val canBrameNia: Boolean
        get() = isBrameNiaAllowed && (!hasLocks() || vendor == PanelVendorModel.SAS)

    /**
     * Builds a new HasAccessToModel on each read, wrapping the access set, which may be null.
     */
    val hasAccessTo: HasAccessToModel
        get() = HasAccessToModel(access)

    /**
     * Reports whether at least one camera is present in the list.
     */
    fun hasCamera() = cameras.isNotEmpty()

    /**
     * orEmpty turns a null capability set into an empty one, so the result is false instead of an
     * exception.
     */
    fun hasCapability(item: PanelCapabilityModel) = capabilities.orEmpty().contains(item)

    /**
     * canBrameNia relies on this check, so adding any lock makes the vendor matter for quick arm.
     */
    fun hasLocks() = locks.isNotEmpty()

    /**
     * A null evdaVo list and an empty one both report no smart plugs.
     */
    fun hasEvdaVo() = evdaVo?.any() ?: false

    /**
     * Reports whether at least one temperature reading is present.
     */
    fun hasTemperatures() = temperatures.isNotEmpty()

    /**
     * Returns the phone prefix for the panel
     */
    val phonePrefix: String
        get() {
            // take(2) returns the whole string when the id is shorter than two characters. The
            // default id "" therefore yields "", which matches no branch and falls to "+47".
            return id.take(2).let {
                when {
                    // A two-character prefix is matched exactly. For example, id "05123" gives
                    // "05" and returns "+353", while an unlisted prefix such as "03" returns the
                    // fallback "+47", the same value as "01".
                    it == "01" -> "+47"
                    it == "02" -> "+46"
                    it == "04" -> "+358"
                    it == "05" -> "+353"
                    it == "06" -> "+34"
                    it == "07" -> "+33"
                    it == "08" -> "+39"
                    it == "09" -> "+351"
                    else -> "+47"
                }
            }
        }

    /**
     * Returns "" when displayName is null, so callers get a non-null String.
     */
    val safeDisplayName: String
        get() = displayName.orEmpty()

    /**
     * Uses the usual 31-multiplier scheme over the same values equals compares, so equal models
     * get equal hashes. A null value contributes 0 at its step. For example, a null displayName
     * adds 31 * result + 0 at that point.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // codeLength is already an Int, so it is added directly without hashCode().
        result = 31 * result + codeLength
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + vendor.hashCode()
        result = 31 * result + vendorUi.hashCode()
        result = 31 * result + (access?.hashCode() ?: 0)
        result = 31 * result + (arcDalsaTro?.hashCode() ?: 0)
        result = 31 * result + (bookedEndDate?.hashCode() ?: 0)
        result = 31 * result + (bookedStartDate?.hashCode() ?: 0)
        result = 31 * result + canChangeInstallationDate.hashCode()
        result = 31 * result + canPartialArm.hashCode()
        result = 31 * result + displayWizard.hashCode()
        result = 31 * result + hasAnnex.hashCode()
        result = 31 * result + hasHumidity.hashCode()
        result = 31 * result + installationStatus.hashCode()
        result = 31 * result + interviewDisplayStatus.hashCode()
        result = 31 * result + isBrameNiaAllowed.hashCode()
        result = 31 * result + isBrameNiaEnabled.hashCode()
        result = 31 * result + (propertyContact?.hashCode() ?: 0)
        result = 31 * result + supportsPanelUsers.hashCode()
        result = 31 * result + supportsTemporaryPanelUsers.hashCode()
        result = 31 * result + video.hashCode()
        result = 31 * result + (capabilities?.hashCode() ?: 0)
        result = 31 * result + locks.hashCode()
        result = 31 * result + cameras.hashCode()
        result = 31 * result + (evdaVo?.hashCode() ?: 0)
        result = 31 * result + temperatures.hashCode()
        result = 31 * result + (wifi?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every constructor value, including nested lists and the contact, in constructor
     * order. Derived properties are left out.
     */
    override fun toString(): String {
        return "PanelModel(id=$id, codeLength=$codeLength, displayName=$displayName, vendor=$vendor, vendorUi=$vendorUi, access=$access, arcDalsaTro=$arcDalsaTro, bookedEndDate=$bookedEndDate, bookedStartDate=$bookedStartDate, canChangeInstallationDate=$canChangeInstallationDate, canPartialArm=$canPartialArm, displayWizard=$displayWizard, hasAnnex=$hasAnnex, hasHumidity=$hasHumidity, installationStatus=$installationStatus, interviewDisplayStatus=$interviewDisplayStatus, isBrameNiaAllowed=$isBrameNiaAllowed, isBrameNiaEnabled=$isBrameNiaEnabled, propertyContact=$propertyContact, supportsPanelUsers=$supportsPanelUsers, supportsTemporaryPanelUsers=$supportsTemporaryPanelUsers, video=$video, capabilities=$capabilities, locks=$locks, cameras=$cameras, evdaVo=$evdaVo, temperatures=$temperatures, wifi=$wifi)"
    }
}
