/*
 * Converts ContactPersonsRequestDto to and from JSON with the keys "PanelId" and "ValidationCode",
 * both required non-null strings. A single String adapter from Moshi handles both values. fromJson
 * records each value as it arrives and skips unknown keys. After the object closes, it throws for
 * any key that never appeared. toJson always writes both keys in that order.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactPersonsRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactPersonsRequestDto>() {
  /**
   * Index 0 is PanelId and index 1 is ValidationCode, matching the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "PanelId",
          "ValidationCode",
      )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(
          String::class.java,
          emptySet(),
          "panelId",
      )

  /**
   * The capacity of 46 equals 21 for the prefix, plus 24 for the class name, plus 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("ContactPersonsRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): ContactPersonsRequestDto {
    var panelId: String? = null
    var smsCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> panelId =
            this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                    "panelId",
                    "PanelId",
                    reader,
                )

        // The error names both smsCode and ValidationCode, linking the property to its differing
        // wire name.
        1 -> smsCode =
            this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull(
                    "smsCode",
                    "ValidationCode",
                    reader,
                )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"PanelId":"p"} ends the loop with smsCode still null, so missingProperty is
    // thrown for ValidationCode.
    return ContactPersonsRequestDto(
        panelId =
            panelId
                ?: throw Util.missingProperty("panelId", "PanelId", reader),
        smsCode =
            smsCode
                ?: throw Util.missingProperty("smsCode", "ValidationCode", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactPersonsRequestDto?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("PanelId")
    this.stringAdapter.toJson(writer, value_.panelId)
    writer.name("ValidationCode")
    this.stringAdapter.toJson(writer, value_.smsCode)
    writer.endObject()
  }
}
