/*
 * Maps PropertyContactRequest to and from a JSON object keyed panelId and appUserId. Both values
 * go through one shared String adapter. fromJson fails at once on an explicit null and, after the
 * object is closed, on a missing key. toJson always writes both keys in that order.
 */
package com.selvozo.data.dto.plannedinstallation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PropertyContactRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropertyContactRequest>() {
  /**
   * Index 0 is panelId and index 1 is appUserId in the when below, so this list and those branches
   * must be kept in step.
   */
  private val options: Options = Options.of("panelId", "appUserId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "panelId")

  /**
   * 44 is the exact length: 21 for the prefix, 22 for PropertyContactRequest and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PropertyContactRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PropertyContactRequest {
    var panelId: String? = null
    var appUserId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "panelId",
              reader)
        }
        1 -> {
          appUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUserId",
              "appUserId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"panelId":"a"} the loop succeeds, and the appUserId check here throws missingProperty.
    return PropertyContactRequest(
        panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
        appUserId = appUserId ?: throw Util.missingProperty("appUserId", "appUserId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PropertyContactRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("panelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.name("appUserId")
    stringAdapter.toJson(writer, value_.appUserId)
    writer.endObject()
  }
}
