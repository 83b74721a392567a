/*
 * Converts DirectionsDto to and from a JSON object with the keys "panelId" and "validationCode".
 * It reads the keys in any order and writes them in that fixed order. One string adapter from the
 * Moshi instance serves both fields. fromJson fills nullable locals while it scans the object and
 * builds the DTO only after endObject. A missing or null value therefore throws instead of
 * producing a partial object.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class DirectionsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DirectionsDto>() {
  /**
   * Keys match case-sensitively, so a key such as "PanelId" selects -1 and is skipped, and the
   * read then fails with a missing property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("panelId", "validationCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "panelId")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DirectionsDto").append(')') }

  public override fun fromJson(reader: JsonReader): DirectionsDto {
    var panelId: String? = null
    var smsCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an unknown key is skipped together with
      // its value.
      when (reader.selectName(options)) {
        0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
            "panelId", reader)
        1 -> smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode",
            "validationCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DirectionsDto(
        panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
        smsCode = smsCode ?: throw Util.missingProperty("smsCode", "validationCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DirectionsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("panelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.name("validationCode")
    stringAdapter.toJson(writer, value_.smsCode)
    writer.endObject()
  }
}
