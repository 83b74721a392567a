/*
 * Reads and writes PanelDto as a JSON object through Moshi, using one JSON member per constructor
 * parameter. The constructor looks up one delegate adapter per property type, and fromJson and
 * toJson route each property through those delegates, matching names via the options table. While
 * reading, fromJson records which members it has seen in two bit masks. If all 35 members arrive,
 * it calls PanelDto's constructor directly. Otherwise it calls the defaults constructor found by
 * reflection and cached in constructorRef, so absent members take PanelDto's defaults.
 */
package com.selvozo.models

import com.selvozo.models.evdavo.SmartPlugDto
import com.selvozo.models.temperatures.TemperatureDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Apart from constructorRef, nothing changes between calls, so one instance can serve many reads
 * and writes; every delegate adapter is looked up once, when the instance is built.
 */
public class PanelDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PanelDto>() {
  /**
   * A name's position here is the index selectName returns in fromJson and also the mask bit its
   * branch clears: indices 0 to 31 use bits 0 to 31 of mask0, and 32 to 34 use bits 0 to 2 of
   * mask1. For example, "InstallationStatus" is index 19, so its branch clears bit 19 with
   * 0xfff7ffff. Reordering or inserting a name means changing the when branches and constants too.
   * Matching is exact, so JSON must spell vendorUi with a lower-case v.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PanelCodeLength", "Vendor",
      "vendorUi", "LockLanguage", "HasAnnex", "HasVideo", "DisplayWizard", "CanAddDoorLock",
      "CanAddSmartplug", "CanPartialArm", "BrameNiaEnabled", "BrameNiaAllowed",
      "SupportsPanelUsers", "SupportsTemporaryPanelUsers", "SupportsRegisterDevices",
      "InterviewDisplayStatus", "PanelId", "DisplayName", "InstallationAddress",
      "InstallationStatus", "CanChangeInstallationDate", "PreInstallationWizardDone",
      "BookedStartDate", "BookedEndDate", "PropertyContact", "Wifi", "Video", "Locks", "Photos",
      "Access", "Evdavo", "Temperatures", "ArcDalsaTro", "Capabilities",
      "HasHumidityReading")

  /**
   * The third argument is only a property name Moshi uses when reporting a failure to build the
   * adapter; it does not limit which properties the adapter later reads.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "panelCodeLength")

  /**
   * Shared by Vendor and vendorUi, both of which throw in fromJson when the JSON holds null.
   */
  private val panelVendorDtoAdapter: JsonAdapter<PanelVendorDto> =
      moshi.adapter(PanelVendorDto::class.java, emptySet(), "vendor")

  /**
   * Serves LockLanguage and PanelId, where fromJson rejects a JSON null; nullableStringAdapter
   * comes from the same lookup and differs only in that its callers keep a null result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lockLanguage")

  /**
   * Shared by every non-null Boolean property, HasHumidityReading included; a JSON null for any of
   * them ends in an exception rather than a false value.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasAnnex")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  /**
   * Like videoStatusAdapter below, its result is required: fromJson throws when the JSON value is
   * null.
   */
  private val installationStatusAdapter: JsonAdapter<InstallationStatus> =
      moshi.adapter(InstallationStatus::class.java, emptySet(), "installationStatus")

  private val nullableAppUserAdapter: JsonAdapter<AppUser?> = moshi.adapter(AppUser::class.java,
      emptySet(), "propertyContact")

  private val nullableWifiInfoDtoAdapter: JsonAdapter<WifiInfoDto?> =
      moshi.adapter(WifiInfoDto::class.java, emptySet(), "wifi")

  private val videoStatusAdapter: JsonAdapter<VideoStatus> =
      moshi.adapter(VideoStatus::class.java, emptySet(), "video")

  /**
   * newParameterizedType keeps the element type, so Moshi can choose the LockDto adapter for each
   * element; the other list and set adapters below are built the same way.
   */
  private val nullableListOfLockDtoAdapter: JsonAdapter<List<LockDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LockDto::class.java), emptySet(),
      "locks")

  private val nullableListOfPhotoCameraAdapter: JsonAdapter<List<PhotoCamera>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PhotoCamera::class.java),
      emptySet(), "photos")

  /**
   * Read into a Set, so repeated strings in the JSON array leave a single entry.
   */
  private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "access")

  private val nullableListOfSmartPlugDtoAdapter: JsonAdapter<List<SmartPlugDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SmartPlugDto::class.java),
      emptySet(), "evdavo")

  private val nullableListOfTemperatureDtoAdapter: JsonAdapter<List<TemperatureDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TemperatureDto::class.java),
      emptySet(), "temperatures")

  /**
   * This uses the boxed Boolean type because arcDalsaTro is nullable. hasHumidity uses the
   * primitive booleanAdapter and rejects null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "arcDalsaTro")

  private val nullableSetOfPanelCapabilityAdapter: JsonAdapter<Set<PanelCapability>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, PanelCapability::class.java),
      emptySet(), "capabilities")

  @Volatile
  private var constructorRef: Constructor<PanelDto>? = null

  /**
   * The text is 20 + 1 + 8 + 1 = 30 characters, which matches the initial capacity, so the builder
   * never has to grow.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PanelDto").append(')') }

  /**
   * Members may come in any order. Unknown names are skipped, and a repeated name overwrites the
   * earlier value. A JSON null for a non-null property throws. The reader must be positioned at
   * the start of an object, because beginObject and endObject enforce it.
   */
  public override fun fromJson(reader: JsonReader): PanelDto {
    // Locals for primitive parameters start at 0 or false instead of null, because the defaults
    // constructor takes primitives and newInstance cannot unbox a null; when the property's mask
    // bit stays set, that placeholder is ignored.
    var panelCodeLength: Int? = 0
    var vendor: PanelVendorDto? = null
    var vendorUi: PanelVendorDto? = null
    var lockLanguage: String? = null
    var hasAnnex: Boolean? = false
    var hasVideo: Boolean? = false
    var displayWizard: Boolean? = false
    var canAddDoorLock: Boolean? = false
    var canAddSmartplug: Boolean? = false
    var canPartialArm: Boolean? = false
    var brameNiaEnabled: Boolean? = false
    var brameNiaAllowed: Boolean? = false
    var supportsPanelUsers: Boolean? = false
    var supportsTemporaryPanelUsers: Boolean? = false
    var supportsRegisterDevices: Boolean? = false
    var interviewDisplayStatus: Boolean? = false
    var panelId: String? = null
    var displayName: String? = null
    var installationAddress: String? = null
    var installationStatus: InstallationStatus? = null
    var canChangeInstallationDate: Boolean? = false
    var preInstallationWizardDone: Boolean? = false
    var bookedStartDate: String? = null
    var bookedEndDate: String? = null
    var propertyContact: AppUser? = null
    var wifi: WifiInfoDto? = null
    var video: VideoStatus? = null
    var locks: List<LockDto>? = null
    var photos: List<PhotoCamera>? = null
    var access: Set<String>? = null
    var evdavo: List<SmartPlugDto>? = null
    var temperatures: List<TemperatureDto>? = null
    var arcDalsaTro: Boolean? = null
    var capabilities: Set<PanelCapability>? = null
    var hasHumidity: Boolean? = false
    // A set bit means the member was not read. Starting at -1 sets all 32 bits, and each branch
    // clears exactly one of them.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the member's index in options, or -1 when the name is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on the next name; skipValue also consumes
          // a nested object or array whole.
          reader.skipValue()
        }
        0 -> {
          // A null result throws, reporting both the Kotlin and JSON names; otherwise the line
          // below clears bit 0, turning -1 into 0xfffffffe.
          panelCodeLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "panelCodeLength", "PanelCodeLength", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          vendor = panelVendorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor",
              "Vendor", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          vendorUi = panelVendorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorUi",
              "vendorUi", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          lockLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockLanguage",
              "LockLanguage", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          hasAnnex = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAnnex",
              "HasAnnex", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hasVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVideo",
              "HasVideo", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          displayWizard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "displayWizard", "DisplayWizard", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          canAddDoorLock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canAddDoorLock", "CanAddDoorLock", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          canAddSmartplug = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canAddSmartplug", "CanAddSmartplug", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          canPartialArm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canPartialArm", "CanPartialArm", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          brameNiaEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "brameNiaEnabled", "BrameNiaEnabled", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          brameNiaAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "brameNiaAllowed", "BrameNiaAllowed", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          supportsPanelUsers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "supportsPanelUsers", "SupportsPanelUsers", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          supportsTemporaryPanelUsers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "supportsTemporaryPanelUsers", "SupportsTemporaryPanelUsers", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          supportsRegisterDevices = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "supportsRegisterDevices", "SupportsRegisterDevices", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          interviewDisplayStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "interviewDisplayStatus", "InterviewDisplayStatus", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
              "PanelId", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // The bit is cleared even when the value is null, so an explicit JSON null reaches
          // PanelDto as null instead of the property's default.
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }

        18 -> {
          installationAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          installationStatus = installationStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("installationStatus", "InstallationStatus", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          canChangeInstallationDate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "canChangeInstallationDate", "CanChangeInstallationDate", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          preInstallationWizardDone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "preInstallationWizardDone", "PreInstallationWizardDone", reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          bookedStartDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          bookedEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          propertyContact = nullableAppUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          wifi = nullableWifiInfoDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          video = videoStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "Video",
              reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          locks = nullableListOfLockDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          photos = nullableListOfPhotoCameraAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          access = nullableSetOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          evdavo = nullableListOfSmartPlugDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          temperatures = nullableListOfTemperatureDtoAdapter.fromJson(reader)
          // The constant for bit 31 already fits in an Int, so it needs no toInt; once every
          // member from index 0 to 31 has been read, mask0 is 0.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          arcDalsaTro = nullableBooleanAdapter.fromJson(reader)
          // From index 32 on, bits are counted again from 0, but in mask1.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          capabilities = nullableSetOfPanelCapabilityAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        // The JSON name HasHumidityReading maps to the property hasHumidity, and both names appear
        // in the error thrown on null.
        34 -> {
          hasHumidity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasHumidity",
              "HasHumidityReading", reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The upper 29 bits of mask1 are never cleared, so 0xfffffff8 means only that indices 32 to 34
    // were read. On this path every required branch has either stored a non-null value or thrown,
    // so the !! casts cannot fail. If only HasAnnex is missing, mask0 is 0x00000010 and the else
    // branch runs.
    if (mask0 == 0 && mask1 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PanelDto(panelCodeLength!!, vendor!!, vendorUi!!, lockLanguage!!, hasAnnex!!, hasVideo!!,
          displayWizard!!, canAddDoorLock!!, canAddSmartplug!!, canPartialArm!!, brameNiaEnabled!!,
          brameNiaAllowed!!, supportsPanelUsers!!, supportsTemporaryPanelUsers!!,
          supportsRegisterDevices!!, interviewDisplayStatus!!, panelId!!, displayName,
          installationAddress, installationStatus!!, canChangeInstallationDate!!,
          preInstallationWizardDone!!, bookedStartDate, bookedEndDate, propertyContact, wifi, video!!,
          locks, photos, access, evdavo, temperatures, arcDalsaTro, capabilities,
          hasHumidity!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The types are PanelDto's 35 parameters in declaration order, then one Int mask per 32
        // parameters (two for 35), then the marker type. If PanelDto's constructor changes and
        // this list does not, getDeclaredConstructor throws NoSuchMethodException.
        localConstructor = PanelDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            PanelVendorDto::class.java, PanelVendorDto::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, InstallationStatus::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
            String::class.java, AppUser::class.java, WifiInfoDto::class.java, VideoStatus::class.java,
            List::class.java, List::class.java, Set::class.java, List::class.java, List::class.java,
            Boolean::class.javaObjectType, Set::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The masks are passed exactly as parsing left them: each set bit tells the defaults
      // constructor to use that parameter's default, so the placeholder 0, false or null is
      // discarded. With only HasAnnex absent, mask0 = 0x00000010 and only hasAnnex takes its
      // default.
      return localConstructor.newInstance(
          panelCodeLength,
          vendor,
          vendorUi,
          lockLanguage,
          hasAnnex,
          hasVideo,
          displayWizard,
          canAddDoorLock,
          canAddSmartplug,
          canPartialArm,
          brameNiaEnabled,
          brameNiaAllowed,
          supportsPanelUsers,
          supportsTemporaryPanelUsers,
          supportsRegisterDevices,
          interviewDisplayStatus,
          panelId,
          displayName,
          installationAddress,
          installationStatus,
          canChangeInstallationDate,
          preInstallationWizardDone,
          bookedStartDate,
          bookedEndDate,
          propertyContact,
          wifi,
          video,
          locks,
          photos,
          access,
          evdavo,
          temperatures,
          arcDalsaTro,
          capabilities,
          hasHumidity,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all 35 properties in options order under the names fromJson reads, so the output parses
   * back into an equal set of values.
   */
  public override fun toJson(writer: JsonWriter, value_: PanelDto?) {
    if (value_ == null) {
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
    writer.name("BrameNiaAllowed")
    booleanAdapter.toJson(writer, value_.brameNiaAllowed)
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
    // For a null value, the nullable delegates write a JSON null; whether the name is kept then
    // depends on the writer's serializeNulls setting.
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
    nullableWifiInfoDtoAdapter.toJson(writer, value_.wifi)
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
    // The property hasHumidity goes out under HasHumidityReading, the same name fromJson reads.
    writer.name("HasHumidityReading")
    booleanAdapter.toJson(writer, value_.hasHumidity)
    writer.endObject()
  }
}
