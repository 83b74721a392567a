/*
 * Reads and writes ActivateVideoDto as a JSON object whose only key is "panelId", a required
 * non-null string. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateVideoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivateVideoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("panelId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "panelId")

  override fun fromJson(reader: JsonReader): ActivateVideoDto {
    var panelId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here through unexpectedNull, while an absent key is caught
        // after the loop.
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
    return ActivateVideoDto(
        panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivateVideoDto?) {
    // Null input throws, so callers that need to write null must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("panelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.endObject()
  }

  /**
   * The 38 passed to buildString is the initial capacity, matching the output's length: 21 + 16 +
   * 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ActivateVideoDto").append(')') }
}
