/*
 * Converts ActivatePanelRequestDto to and from a JSON object with one required string key,
 * "panelId". Reading walks the object once, keeps the last value seen for that key and skips every
 * other key.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivatePanelRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivatePanelRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("panelId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "panelId")

  override fun fromJson(reader: JsonReader): ActivatePanelRequestDto {
    var panelId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key; an explicit null
      // value throws here rather than reaching the constructor.
      when (reader.selectName(options)) {
        0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
            "panelId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, panelId is still null and a missing-property error is thrown
    // instead of building a DTO.
    return ActivatePanelRequestDto(
        panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivatePanelRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("panelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ActivatePanelRequestDto").append(')') }
}
