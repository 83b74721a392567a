/*
 * Reads and writes DisconnectFromWiFiBody as JSON. fromJson accepts ValidationCode and PanelId in
 * any order and skips any other key. Neither field has a default, so it calls the constructor
 * directly with no mask or reflection. toJson writes both keys.
 */
package com.selvozo.data.wifi.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DisconnectFromWiFiBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DisconnectFromWiFiBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ValidationCode",
      "PanelId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "smsCode")

  /**
   * 44 is the length of "GeneratedJsonAdapter(DisconnectFromWiFiBody)".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DisconnectFromWiFiBody").append(')') }

  override fun fromJson(reader: JsonReader): DisconnectFromWiFiBody {
    var smsCode: String? = null
    var panelId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is ValidationCode, 1 is PanelId, and -1 is any unlisted key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A present key with a JSON null value throws at once.
        0 -> smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode",
            "ValidationCode", reader)
        1 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "PanelId",
            reader)
      }
    }
    reader.endObject()
    // A key that never appeared throws here, naming both the Kotlin property and the JSON key.
    return DisconnectFromWiFiBody(
        smsCode = smsCode ?: throw Util.missingProperty("smsCode", "ValidationCode", reader),
        panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DisconnectFromWiFiBody?) {
    // Throws instead of writing a JSON null; wrap the adapter with nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ValidationCode")
    stringAdapter.toJson(writer, value_.smsCode)
    writer.name("PanelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.endObject()
  }
}
