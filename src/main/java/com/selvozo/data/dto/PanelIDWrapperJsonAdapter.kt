/*
 * Reads and writes PanelIDWrapper as a JSON object with the one field PanelId. fromJson scans all
 * names, keeps the last PanelId string it sees, and skips every other name along with its value. A
 * null PanelId throws at once, and an absent one throws after the object closes.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PanelIDWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PanelIDWrapper?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("PanelId")
  private val panelIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "panelId")
  override fun toString(): String {
    return "GeneratedJsonAdapter(PanelIDWrapper)"
  }

  /**
   * Expects the reader to be positioned at the start of an object; beginObject throws on any other
   * token.
   */
  override fun fromJson(reader: JsonReader): PanelIDWrapper {
    reader.beginObject()
    var _panelId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _panelId = panelIdAdapter.fromJson(reader) ?: throw unexpectedNull("panelId",
              "PanelId", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PanelIDWrapper(
        panelId = _panelId ?: throw missingProperty("panelId", "PanelId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PanelIDWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PanelId")
    panelIdAdapter.toJson(writer, value.panelId)
    writer.endObject()
  }
}
