/*
 * Converts LockSettingsDto to and from JSON with Moshi. fromJson reads keys into nullable locals
 * through four typed adapters. It then requires panelId and validationCode and passes the other
 * four through as read, which is null when a key is absent or its value is JSON null. toJson
 * writes all six keys in declaration order.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class LockSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LockSettingsDto>() {
  /**
   * The key order fixes the selectName indexes 0 to 5 that the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("panelId", "validationCode",
      "serial", "label", "soundLevel", "autoLock")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "panelId")

  /**
   * The nullable adapters let serial and label accept JSON null, while stringAdapter rejects null
   * for the two required fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serial")

  /**
   * Boxed Int and Boolean types are used so that a missing value can stay null instead of becoming
   * a primitive zero or false.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "soundLevel")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoLock")

  public override fun fromJson(reader: JsonReader): LockSettingsDto {
    var panelId: String? = null
    var validationCode: String? = null
    var serial: String? = null
    var label: String? = null
    var soundLevel: Int? = null
    var autoLock: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name yields -1 without being consumed, so skipName must run before skipValue
      // in the unknown-key branch.
      when (reader.selectName(options)) {
        0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
            "panelId", reader)
        1 -> validationCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("validationCode", "validationCode", reader)
        // Unlike the required fields, a JSON null here is stored as null without error.
        2 -> serial = nullableStringAdapter.fromJson(reader)
        3 -> label = nullableStringAdapter.fromJson(reader)
        4 -> soundLevel = nullableIntAdapter.fromJson(reader)
        5 -> autoLock = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LockSettingsDto(
        panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
        validationCode = validationCode ?: throw Util.missingProperty("validationCode",
            "validationCode", reader),
        serial = serial, label = label, soundLevel = soundLevel, autoLock = autoLock
    )
  }

  /**
   * For a null serial, label, soundLevel or autoLock, the name is still emitted and the adapter
   * writes a null value. The writer's serializeNulls setting decides whether that pair appears in
   * the output.
   */
  public override fun toJson(writer: JsonWriter, value_: LockSettingsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("panelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.name("validationCode")
    stringAdapter.toJson(writer, value_.validationCode)
    writer.name("serial")
    nullableStringAdapter.toJson(writer, value_.serial)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("soundLevel")
    nullableIntAdapter.toJson(writer, value_.soundLevel)
    writer.name("autoLock")
    nullableBooleanAdapter.toJson(writer, value_.autoLock)
    writer.endObject()
  }

  /**
   * 37 is the length of GeneratedJsonAdapter(LockSettingsDto).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LockSettingsDto").append(')')
  }
}
