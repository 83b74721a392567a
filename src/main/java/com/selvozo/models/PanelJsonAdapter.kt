/*
 * Reads and writes Panel objects as JSON objects through Moshi. fromJson walks the object's keys
 * and matches each one against options by index. It hands the value to the adapter for that
 * property's type and clears one bit per key seen, in mask0 or mask1. Once the object ends, a
 * complete set of keys goes straight to Panel's constructor. If any key is missing, the values and
 * both masks go to a reflective constructor, looked up once and kept in constructorRef, so Panel's
 * own defaults fill the gaps. toJson writes all 34 properties back under the same keys.
 */
package com.selvozo.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.models.temperatures.TemperatureDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Each instance holds one adapter per distinct property type, all obtained from the Moshi passed
 * in at construction. Several properties share one adapter, so adapters follow types rather than
 * properties.
 */
class PanelJsonAdapter(moshi: Moshi) : JsonAdapter<Panel>() {

    /**
     * Stays null until the first object with a missing key is read; from then on it holds the
     * defaults constructor. It is volatile so a reference written by one thread is seen by others.
     * Two threads racing here only repeat the same lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Panel>? = null

    /**
     * A key's position in this list is the number selectName returns and the when branch that
     * handles it. The order must therefore match branches 0 to 33 and the bit each branch clears.
     * Matching is exact: "vendorUi" is the one lower-case key, and toJson must write the same
     * spellings for a read to find them again.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("PanelCodeLength", "Vendor", "vendorUi", "LockLanguage", "HasAnnex", "HasVideo", "DisplayWizard", "CanAddDoorLock", "CanAddSmartplug", "CanPartialArm", "BrameNiaEnabled", "SupportsPanelUsers", "SupportsTemporaryPanelUsers", "SupportsRegisterDevices", "InterviewDisplayStatus", "PanelId", "DisplayName", "InstallationAddress", "InstallationStatus", "CanChangeInstallationDate", "PreInstallationWizardDone", "BookedStartDate", "BookedEndDate", "PropertyContact", "Wifi", "Video", "Locks", "Photos", "Access", "Evdavo", "Temperatures", "ArcDalsaTro", "Capabilities", "HasHumidityReading")

    /**
     * Kotlin's Int::class.java is the primitive int type, and branch 0 turns a null result into
     * unexpectedNull. The final argument names only the first property that uses this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "panelCodeLength")

    private val panelVendorDtoAdapter: JsonAdapter<PanelVendorDto> = moshi.adapter(PanelVendorDto::class.java, emptySet(), "vendor")

    /**
     * Shared by lockLanguage and panelId. Both branches throw unexpectedNull when it yields null,
     * unlike the branches that use nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lockLanguage")

    /**
     * Shared by every non-null Boolean property, from hasAnnex through hasHumidity. The class here
     * is the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasAnnex")

    /**
     * Same String type as stringAdapter; the difference lies only in the branches. Those for
     * displayName, installationAddress and both booked dates store its null result instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

    private val installationStatusAdapter: JsonAdapter<InstallationStatus> = moshi.adapter(InstallationStatus::class.java, emptySet(), "installationStatus")

    private val nullableAppUserAdapter: JsonAdapter<AppUser?> = moshi.adapter(AppUser::class.java, emptySet(), "propertyContact")

    private val nullableWifiInfoAdapter: JsonAdapter<WifiInfo?> = moshi.adapter(WifiInfo::class.java, emptySet(), "wifi")

    private val videoStatusAdapter: JsonAdapter<VideoStatus> = moshi.adapter(VideoStatus::class.java, emptySet(), "video")

    /**
     * Types.newParameterizedType builds the List<LockDto> type at runtime so Moshi can choose an
     * element adapter. A plain class literal would carry no element type.
     */
    private val nullableListOfLockDtoAdapter: JsonAdapter<List<LockDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, LockDto::class.java), emptySet(), "locks")

    private val nullableListOfPhotoCameraAdapter: JsonAdapter<List<PhotoCamera>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PhotoCamera::class.java), emptySet(), "photos")

    /**
     * Declared as a Set, so repeated strings in the JSON array cannot appear twice in the result.
     */
    private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "access")

    private val nullableListOfSmartPlugDtoAdapter: JsonAdapter<List<SmartPlugDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SmartPlugDto::class.java), emptySet(), "evdavo")

    private val nullableListOfTemperatureDtoAdapter: JsonAdapter<List<TemperatureDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TemperatureDto::class.java), emptySet(), "temperatures")

    /**
     * Uses javaObjectType, the boxed Boolean, because arcDalsaTro is the one Boolean that may be
     * null. Branch 31 stores its null without throwing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "arcDalsaTro")

    private val nullableSetOfPanelCapabilityAdapter: JsonAdapter<Set<PanelCapability>?> = moshi.adapter(Types.newParameterizedType(Set::class.java, PanelCapability::class.java), emptySet(), "capabilities")

    override fun toString(): String = "GeneratedJsonAdapter(Panel)"

    /**
     * Reads exactly one JSON object, and keys may arrive in any order. Unknown keys are skipped. A
     * repeated key overwrites the earlier value, and its bit is already clear. A JSON null for a
     * non-null property throws through Util.unexpectedNull, which names both the Kotlin property
     * and the JSON key.
     */
    override fun fromJson(reader: JsonReader): Panel {
        // Each local starts at a placeholder of 0, false or null. For a key never seen, the
        // placeholder still reaches the defaults constructor, which ignores it because the
        // matching mask bit stays set.
        var panelCodeLength: Int = 0
        var vendor: PanelVendorDto? = null
        var vendorUi: PanelVendorDto? = null
        var lockLanguage: String? = null
        var hasAnnex: Boolean = false
        var hasVideo: Boolean = false
        var displayWizard: Boolean = false
        var canAddDoorLock: Boolean = false
        var canAddSmartplug: Boolean = false
        var canPartialArm: Boolean = false
        var brameNiaEnabled: Boolean = false
        var supportsPanelUsers: Boolean = false
        var supportsTemporaryPanelUsers: Boolean = false
        var supportsRegisterDevices: Boolean = false
        var interviewDisplayStatus: Boolean = false
        var panelId: String? = null
        var displayName: String? = null
        var installationAddress: String? = null
        var installationStatus: InstallationStatus? = null
        var canChangeInstallationDate: Boolean = false
        var preInstallationWizardDone: Boolean = false
        var bookedStartDate: String? = null
        var bookedEndDate: String? = null
        var propertyContact: AppUser? = null
        var wifi: WifiInfo? = null
        var video: VideoStatus? = null
        var locks: List<LockDto>? = null
        var photos: List<PhotoCamera>? = null
        var access: Set<String>? = null
        var evdavo: List<SmartPlugDto>? = null
        var temperatures: List<TemperatureDto>? = null
        var arcDalsaTro: Boolean? = null
        var capabilities: Set<PanelCapability>? = null
        var hasHumidity: Boolean = false
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // mask1 covers indexes 32 and 33 in its bits 0 and 1, because indexes 0 to 31 use up all
        // 32 bits of mask0. Its other 30 bits are never cleared.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and then
                    // its value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    panelCodeLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelCodeLength", "PanelCodeLength", reader)
                    // Example: mask0 starts at -1, with all 32 bits set. Clearing bit 0 gives
                    // 0xFFFFFFFE, which marks PanelCodeLength as present.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    vendor = panelVendorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor", "Vendor", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    vendorUi = panelVendorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorUi", "vendorUi", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    lockLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockLanguage", "LockLanguage", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    hasAnnex = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAnnex", "HasAnnex", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    hasVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVideo", "HasVideo", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    displayWizard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayWizard", "DisplayWizard", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    canAddDoorLock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canAddDoorLock", "CanAddDoorLock", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    canAddSmartplug = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canAddSmartplug", "CanAddSmartplug", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    canPartialArm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canPartialArm", "CanPartialArm", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    brameNiaEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brameNiaEnabled", "BrameNiaEnabled", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    supportsPanelUsers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportsPanelUsers", "SupportsPanelUsers", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    supportsTemporaryPanelUsers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportsTemporaryPanelUsers", "SupportsTemporaryPanelUsers", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    supportsRegisterDevices = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supportsRegisterDevices", "SupportsRegisterDevices", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    interviewDisplayStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interviewDisplayStatus", "InterviewDisplayStatus", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    // panelId is a non-null String read through the shared stringAdapter. A JSON
                    // null throws here rather than leaving the placeholder null in place.
                    panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "PanelId", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    // A JSON null is stored and still clears bit 16, so an explicit null overrides
                    // any default the constructor would supply.
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    installationAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    installationStatus = installationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installationStatus", "InstallationStatus", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    canChangeInstallationDate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canChangeInstallationDate", "CanChangeInstallationDate", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    preInstallationWizardDone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preInstallationWizardDone", "PreInstallationWizardDone", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    bookedStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    bookedEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    propertyContact = nullableAppUserAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    wifi = nullableWifiInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    video = videoStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "Video", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    locks = nullableListOfLockDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    photos = nullableListOfPhotoCameraAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    access = nullableSetOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    evdavo = nullableListOfSmartPlugDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    temperatures = nullableListOfTemperatureDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    // For bit 31, 1 shl 31 is Int.MIN_VALUE, and its inverse 0x7FFFFFFF clears
                    // only the sign bit.
                    arcDalsaTro = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    capabilities = nullableSetOfPanelCapabilityAdapter.fromJson(reader)
                    // Index 32 has no bit left in mask0, so it clears bit 0 of mask1 instead.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    // The JSON key HasHumidityReading feeds the property hasHumidity, and toJson
                    // writes it back under that same key.
                    hasHumidity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasHumidity", "HasHumidityReading", reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
            }
        }
        // Consumes the closing brace, so the reader sits after this object for whatever the caller
        // reads next.
        reader.endObject()
        // All properties present: use the primary constructor, otherwise let the defaults constructor fill the gaps
        if (mask0 == 0 && mask1 == (0x3).inv()) {
            // The casts cannot fail here. Each cast value came from a branch that throws on null,
            // and every branch ran, since all 34 bits are clear.
            return Panel(panelCodeLength = panelCodeLength, vendor = vendor as PanelVendorDto, vendorUi = vendorUi as PanelVendorDto, lockLanguage = lockLanguage as String, hasAnnex = hasAnnex, hasVideo = hasVideo, displayWizard = displayWizard, canAddDoorLock = canAddDoorLock, canAddSmartplug = canAddSmartplug, canPartialArm = canPartialArm, brameNiaEnabled = brameNiaEnabled, supportsPanelUsers = supportsPanelUsers, supportsTemporaryPanelUsers = supportsTemporaryPanelUsers, supportsRegisterDevices = supportsRegisterDevices, interviewDisplayStatus = interviewDisplayStatus, panelId = panelId as String, displayName = displayName, installationAddress = installationAddress, installationStatus = installationStatus as InstallationStatus, canChangeInstallationDate = canChangeInstallationDate, preInstallationWizardDone = preInstallationWizardDone, bookedStartDate = bookedStartDate, bookedEndDate = bookedEndDate, propertyContact = propertyContact, wifi = wifi, video = video as VideoStatus, locks = locks, photos = photos, access = access, evdavo = evdavo, temperatures = temperatures, arcDalsaTro = arcDalsaTro, capabilities = capabilities, hasHumidity = hasHumidity)
        }
        // The parameter types must list Panel's constructor parameters in declaration order, in
        // the same primitive or boxed forms. Then come one Int per 32 parameters for the masks,
        // and the marker class that selects Kotlin's defaults constructor. Any change to Panel's
        // parameters needs the same change here and in the newInstance call.
        val localConstructor: Constructor<Panel> = this.constructorRef ?: Panel::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, PanelVendorDto::class.java, PanelVendorDto::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, InstallationStatus::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, AppUser::class.java, WifiInfo::class.java, VideoStatus::class.java,
            List::class.java, List::class.java, Set::class.java, List::class.java, List::class.java,
            Boolean::class.javaObjectType, Set::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Passes the 34 values in constructor order, then mask0 and mask1, then null for the
        // marker slot. A set bit in a mask tells the constructor to use the default for that
        // parameter instead of the placeholder.
        return localConstructor.newInstance(
            panelCodeLength, vendor, vendorUi, lockLanguage, hasAnnex, hasVideo, displayWizard, canAddDoorLock,
            canAddSmartplug, canPartialArm, brameNiaEnabled, supportsPanelUsers, supportsTemporaryPanelUsers,
            supportsRegisterDevices, interviewDisplayStatus, panelId, displayName, installationAddress,
            installationStatus, canChangeInstallationDate, preInstallationWizardDone, bookedStartDate, bookedEndDate,
            propertyContact, wifi, video, locks, photos, access, evdavo, temperatures, arcDalsaTro,
            capabilities, hasHumidity, mask0, mask1, null
        )
    }

    /**
     * Writes all 34 keys in the order of options. The nullable adapters write null values as JSON
     * null. Whether the writer keeps or drops those name–null pairs depends on its serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: Panel?) {
        if (value_ == null) {
            // A top-level null is refused. The message points callers to nullSafe(), which wraps
            // this adapter so that null is written without reaching here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PanelCodeLength")
        intAdapter.toJson(writer, value_.panelCodeLength)
        writer.name("Vendor")
        panelVendorDtoAdapter.toJson(writer, value_.vendor)
        writer.name("vendorUi")
        panelVendorDtoAdapter.toJson(writer, value_.vendorUi)
        writer.name("LockLanguage")
        stringAdapter.toJson(writer, value_.lockLanguage)
        writer.name("HasAnnex")
        booleanAdapter.toJson(writer, value_.hasAnnex)
        writer.name("HasVideo")
        booleanAdapter.toJson(writer, value_.hasVideo)
        writer.name("DisplayWizard")
        booleanAdapter.toJson(writer, value_.displayWizard)
        writer.name("CanAddDoorLock")
        booleanAdapter.toJson(writer, value_.canAddDoorLock)
        writer.name("CanAddSmartplug")
        booleanAdapter.toJson(writer, value_.canAddSmartplug)
        writer.name("CanPartialArm")
        booleanAdapter.toJson(writer, value_.canPartialArm)
        writer.name("BrameNiaEnabled")
        booleanAdapter.toJson(writer, value_.brameNiaEnabled)
        writer.name("SupportsPanelUsers")
        booleanAdapter.toJson(writer, value_.supportsPanelUsers)
        writer.name("SupportsTemporaryPanelUsers")
        booleanAdapter.toJson(writer, value_.supportsTemporaryPanelUsers)
        writer.name("SupportsRegisterDevices")
        booleanAdapter.toJson(writer, value_.supportsRegisterDevices)
        writer.name("InterviewDisplayStatus")
        booleanAdapter.toJson(writer, value_.interviewDisplayStatus)
        writer.name("PanelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.name("DisplayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("InstallationAddress")
        nullableStringAdapter.toJson(writer, value_.installationAddress)
        writer.name("InstallationStatus")
        installationStatusAdapter.toJson(writer, value_.installationStatus)
        writer.name("CanChangeInstallationDate")
        booleanAdapter.toJson(writer, value_.canChangeInstallationDate)
        writer.name("PreInstallationWizardDone")
        booleanAdapter.toJson(writer, value_.preInstallationWizardDone)
        writer.name("BookedStartDate")
        nullableStringAdapter.toJson(writer, value_.bookedStartDate)
        writer.name("BookedEndDate")
        nullableStringAdapter.toJson(writer, value_.bookedEndDate)
        writer.name("PropertyContact")
        nullableAppUserAdapter.toJson(writer, value_.propertyContact)
        writer.name("Wifi")
        nullableWifiInfoAdapter.toJson(writer, value_.wifi)
        writer.name("Video")
        videoStatusAdapter.toJson(writer, value_.video)
        writer.name("Locks")
        nullableListOfLockDtoAdapter.toJson(writer, value_.locks)
        writer.name("Photos")
        nullableListOfPhotoCameraAdapter.toJson(writer, value_.photos)
        writer.name("Access")
        nullableSetOfStringAdapter.toJson(writer, value_.access)
        writer.name("Evdavo")
        nullableListOfSmartPlugDtoAdapter.toJson(writer, value_.evdavo)
        writer.name("Temperatures")
        nullableListOfTemperatureDtoAdapter.toJson(writer, value_.temperatures)
        writer.name("ArcDalsaTro")
        nullableBooleanAdapter.toJson(writer, value_.arcDalsaTro)
        writer.name("Capabilities")
        nullableSetOfPanelCapabilityAdapter.toJson(writer, value_.capabilities)
        writer.name("HasHumidityReading")
        booleanAdapter.toJson(writer, value_.hasHumidity)
        writer.endObject()
    }
}
