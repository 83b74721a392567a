/*
 * Maps DoorsAndWindowsRequestDto to a JSON object keyed "PanelId" for both reading and writing,
 * while error messages name the Kotlin property panelId. The value is a required non-null string.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DoorsAndWindowsRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DoorsAndWindowsRequestDto>() {
  /**
   * Names must match exactly, so a lowercase "panelId" key counts as unknown and is skipped, and
   * parsing then fails as missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PanelId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "panelId")

  override fun fromJson(reader: JsonReader): DoorsAndWindowsRequestDto {
    var panelId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value.
        0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
            "PanelId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DoorsAndWindowsRequestDto(
        panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DoorsAndWindowsRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PanelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.endObject()
  }

  /**
   * 47 is the length of the produced text (21 + 25 + 1), passed as the initial capacity.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DoorsAndWindowsRequestDto").append(')') }
}
