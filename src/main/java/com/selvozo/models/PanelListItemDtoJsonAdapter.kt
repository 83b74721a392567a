/*
 * Converts PanelListItemDto to and from JSON under its capitalised keys. fromJson gathers values
 * into locals and clears one mask bit for each key it sees. With all six keys present it calls the
 * plain constructor; otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the six properties in the order of options.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class PanelListItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PanelListItemDto>() {
  /**
   * Caches the reflective constructor. Volatile lets other threads see it once set, and a race
   * only makes the lookup run twice.
   */
  @Volatile
  private var constructorRef: Constructor<PanelListItemDto>? = null

  /**
   * Option index i matches when-branch i and mask bit i, so this order must stay in step with
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PanelId", "DisplayName",
      "AccessGroup", "Status", "InstallationStatus", "IsDefaultPanel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "panelId")

  private val accessGroupAdapter: JsonAdapter<AccessGroup> = moshi.adapter(AccessGroup::class.java,
      emptySet(), "accessGroup")

  private val armStatusAdapter: JsonAdapter<ArmStatus> = moshi.adapter(ArmStatus::class.java,
      emptySet(), "status")

  private val installationStatusAdapter: JsonAdapter<InstallationStatus> =
      moshi.adapter(InstallationStatus::class.java, emptySet(), "installationStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefaultPanel")

  /**
   * Capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PanelListItemDto").append(')') }

  public override fun fromJson(reader: JsonReader): PanelListItemDto {
    var panelId: String? = null
    var displayName: String? = null
    var accessGroup: AccessGroup? = null
    var status: ArmStatus? = null
    var installationStatus: InstallationStatus? = null
    // A primitive cannot be null, so only bit 5 of the mask records whether this key was absent.
    var isDefaultPanel: Boolean = false
    // Each bit still set marks a property that was absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known key, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          panelId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null throws here; the AccessGroup.USER default applies only when the
          // key is missing.
          accessGroup = accessGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessGroup", "AccessGroup", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = armStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "Status", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          installationStatus = installationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installationStatus", "InstallationStatus", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isDefaultPanel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefaultPanel", "IsDefaultPanel", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when bits 0 to 5 are all clear. Example: with only PanelId and Status
    // present, mask0 is 0xfffffff6, so the reflective path runs.
    if (mask0 == 0xffffffc0.toInt()) {
      return PanelListItemDto(
          panelId = panelId,
          displayName = displayName,
          accessGroup = accessGroup as AccessGroup,
          status = status as ArmStatus,
          installationStatus = installationStatus as InstallationStatus,
          isDefaultPanel = isDefaultPanel
      )
    }
    // Some properties were absent: the synthetic constructor applies their defaults from the mask.
    val localConstructor: Constructor<PanelListItemDto> = this.constructorRef
        ?: PanelListItemDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, AccessGroup::class.java, ArmStatus::class.java,
            InstallationStatus::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stored after the first lookup, so later objects with missing keys skip reflection.
              this.constructorRef = it }
    // Bits still set in mask0 tell the constructor which arguments to replace with defaults, so a
    // missing Status (bit 3) becomes ArmStatus.Unknown. The trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(panelId, displayName, accessGroup, status,
        installationStatus, isDefaultPanel, mask0, null)
  }

  /**
   * Passes every property, null strings included, to the same adapters used for reading.
   */
  public override fun toJson(writer: JsonWriter, value_: PanelListItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PanelId")
    nullableStringAdapter.toJson(writer, value_.panelId)
    writer.name("DisplayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("AccessGroup")
    accessGroupAdapter.toJson(writer, value_.accessGroup)
    writer.name("Status")
    armStatusAdapter.toJson(writer, value_.status)
    writer.name("InstallationStatus")
    installationStatusAdapter.toJson(writer, value_.installationStatus)
    writer.name("IsDefaultPanel")
    booleanAdapter.toJson(writer, value_.isDefaultPanel)
    writer.endObject()
  }
}
