/*
 * Converts EventSettingDto to and from a JSON object with the keys "EventType", "TranslationKey"
 * and "Enabled". fromJson stores each value in a nullable local as its key appears, in any order.
 * It builds the DTO only once the object closes. toJson writes the three keys in a fixed order.
 * The strings share one adapter and the flag uses a Boolean adapter, both taken from the Moshi
 * instance passed in.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class EventSettingDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventSettingDto>() {
  /**
   * The positions 0 to 2 here are the indices that selectName returns in fromJson, so reordering
   * these names would change which field each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("EventType", "TranslationKey", "Enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "eventType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "enabled")

  /**
   * The capacity of 37 is the exact length of the result: 21 for the prefix, 15 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EventSettingDto").append(')') }

  public override fun fromJson(reader: JsonReader): EventSettingDto {
    var eventType: String? = null
    var translationKey: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
            "EventType", reader)
        1 -> translationKey = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("translationKey", "TranslationKey", reader)
        2 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "Enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here. For example, {"EventType":"a","TranslationKey":"b"}
    // fails on enabled.
    return EventSettingDto(
        eventType = eventType ?: throw Util.missingProperty("eventType", "EventType", reader),
        translationKey = translationKey ?:
            throw Util.missingProperty("translationKey", "TranslationKey", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "Enabled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventSettingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("EventType")
    stringAdapter.toJson(writer, value_.eventType)
    writer.name("TranslationKey")
    stringAdapter.toJson(writer, value_.translationKey)
    writer.name("Enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
