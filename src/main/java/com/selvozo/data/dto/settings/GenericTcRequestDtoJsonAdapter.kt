/*
 * Converts GenericTcRequestDto to and from a JSON object keyed "PanelId" and "ValidationCode", and
 * maps the second key to smsCode. Reading accepts the keys in any order and skips unknown ones. It
 * throws if either value is null or absent. Writing emits both keys in that order.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class GenericTcRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenericTcRequestDto>() {
  /**
   * Unlike the names in DirectionsDtoJsonAdapter, these are capitalised, so neither adapter
   * accepts the other's JSON.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PanelId", "ValidationCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "panelId")

  /**
   * The capacity of 41 is the exact length of the result: 21 for the prefix, 19 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GenericTcRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): GenericTcRequestDto {
    var panelId: String? = null
    var smsCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
            "PanelId", reader)
        1 -> smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode",
            "ValidationCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenericTcRequestDto(
        panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader),
        smsCode = smsCode ?: throw Util.missingProperty("smsCode", "ValidationCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GenericTcRequestDto?) {
    // A null value is rejected outright, so callers that need null output must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PanelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.name("ValidationCode")
    stringAdapter.toJson(writer, value_.smsCode)
    writer.endObject()
  }
}
