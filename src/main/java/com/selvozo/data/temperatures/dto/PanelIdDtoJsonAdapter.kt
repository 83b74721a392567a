/*
 * Converts PanelIdDto to and from a JSON object with Moshi's streaming reader and writer, handing
 * the string value to a String adapter. Reading walks every name in the object, keeps only PanelId
 * and skips the rest. It fails when PanelId is absent or null. Writing emits exactly that one key.
 */
package com.selvozo.data.temperatures.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PanelIdDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PanelIdDto>() {
  /**
   * Position 0 in these options is what selectName returns for PanelId; unlisted names return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PanelId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "panelId")

  override fun fromJson(reader: JsonReader): PanelIdDto {
    var panelId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If PanelId appears more than once, the last value read wins.
        0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "PanelId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without PanelId, for example {"Other":1}, reaches this point with panelId still
    // null and ends in a missing-property error.
    return PanelIdDto(
        panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PanelIdDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PanelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PanelIdDto").append(')') }
}
