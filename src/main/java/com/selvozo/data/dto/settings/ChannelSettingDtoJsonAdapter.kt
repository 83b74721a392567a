/*
 * Converts ChannelSettingDto to and from a JSON object with the keys Channel, TranslationKey and
 * Events. The two strings go through a shared String adapter. Events is handed to a Moshi list
 * adapter, so each element is parsed by whatever adapter Moshi holds for EventSettingDto. Every
 * property is required: explicit nulls fail during the loop and missing keys fail after endObject.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChannelSettingDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChannelSettingDto>() {
  private val options: Options = Options.of("Channel", "TranslationKey", "Events")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "channel")

  /**
   * Built from a parameterized List type so that Moshi can find the element adapter; an empty JSON
   * array is accepted and gives an empty list.
   */
  private val listOfEventSettingDtoAdapter: JsonAdapter<List<EventSettingDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventSettingDto::class.java),
      emptySet(), "events")

  /**
   * 39 is the exact length: 21 for the prefix, 17 for ChannelSettingDto and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChannelSettingDto").append(')') }

  public override fun fromJson(reader: JsonReader): ChannelSettingDto {
    var channel: String? = null
    var translationKey: String? = null
    var events: List<EventSettingDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "Channel",
              reader)
        }
        1 -> {
          translationKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translationKey",
              "TranslationKey", reader)
        }
        2 -> {
          // "Events": null fails here, while a malformed element fails inside the list adapter.
          events = listOfEventSettingDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events",
              "Events", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChannelSettingDto(
        channel = channel ?: throw Util.missingProperty("channel", "Channel", reader),
        translationKey = translationKey ?: throw Util.missingProperty("translationKey",
            "TranslationKey", reader),
        events = events ?: throw Util.missingProperty("events", "Events", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChannelSettingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("TranslationKey")
    stringAdapter.toJson(writer, value_.translationKey)
    writer.name("Events")
    listOfEventSettingDtoAdapter.toJson(writer, value_.events)
    writer.endObject()
  }
}
