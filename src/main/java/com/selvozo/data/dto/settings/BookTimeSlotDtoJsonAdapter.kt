/*
 * Converts BookTimeSlotDto to and from JSON with capitalised keys. The three required String
 * properties share stringAdapter and the three optional ones share nullableStringAdapter. fromJson
 * gathers values in locals while it reads the object and checks the required ones only once the
 * object ends. Date strings pass through unchanged, with no parsing and no ordering check between
 * StartDate and EndDate.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BookTimeSlotDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookTimeSlotDto>() {
  /**
   * Each name's index is its branch number in fromJson's when, so EndDate is 2 even though
   * StartDate comes after it in the list.
   */
  private val options: Options = Options.of("PanelId", "Id", "EndDate", "StartDate",
      "PromBandField", "PromTypeField")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "panelId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * 37 is the exact length: 21 for the prefix, 15 for BookTimeSlotDto and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BookTimeSlotDto").append(')') }

  public override fun fromJson(reader: JsonReader): BookTimeSlotDto {
    var panelId: String? = null
    var id: String? = null
    var endDate: String? = null
    var startDate: String? = null
    var promBandField: String? = null
    var promTypeField: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
              "PanelId", reader)
        }
        1 -> {
          // Id may be absent or null, and either way the DTO gets null.
          id = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "EndDate", reader)
        }
        3 -> {
          startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
              "StartDate", reader)
        }
        4 -> {
          promBandField = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          promTypeField = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing PanelId, EndDate or StartDate throws here; the arguments are checked in written
    // order, so if several are missing, PanelId is the one reported.
    return BookTimeSlotDto(
        panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader),
        id = id,
        endDate = endDate ?: throw Util.missingProperty("endDate", "EndDate", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "StartDate", reader),
        promBandField = promBandField,
        promTypeField = promTypeField
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BookTimeSlotDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PanelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.name("Id")
    // Null optional values are written out or dropped according to the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("EndDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("StartDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("PromBandField")
    nullableStringAdapter.toJson(writer, value_.promBandField)
    writer.name("PromTypeField")
    nullableStringAdapter.toJson(writer, value_.promTypeField)
    writer.endObject()
  }
}
