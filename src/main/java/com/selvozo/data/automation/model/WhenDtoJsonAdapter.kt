/*
 * Reads and writes WhenDto as a JSON object with a required time string and a required weekdays
 * object. fromJson skips unknown keys, rejects null values, and checks both fields after the
 * object closes. The nested object goes to the WeekdaysDto adapter obtained from Moshi. toJson
 * writes time first, then weekdays.
 */
package com.selvozo.data.automation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class WhenDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WhenDto>() {
  /**
   * Index 0 is time and 1 is weekdays, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("time", "weekdays")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "time")

  private val weekdaysDtoAdapter: JsonAdapter<WeekdaysDto> = moshi.adapter<WeekdaysDto>(WeekdaysDto::class.java,
      emptySet(), "weekdays")

  override fun toString(): String = "GeneratedJsonAdapter(WhenDto)"

  override fun fromJson(reader: JsonReader): WhenDto {
    var time: String? = null
    var weekdays: WeekdaysDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          time = stringAdapter.fromJson(reader)
          if (time == null) {
            throw Util.unexpectedNull("time", "time", reader)
          }
        }
        1 -> {
          weekdays = weekdaysDtoAdapter.fromJson(reader)
          if (weekdays == null) {
            throw Util.unexpectedNull("weekdays", "weekdays", reader)
          }
        }
        else -> { 
        }
      }
    }
    reader.endObject()
    // Time is checked before weekdays, so if both are absent the error names time.
    if (time == null) {
      throw Util.missingProperty("time", "time", reader)
    }
    if (weekdays == null) {
      throw Util.missingProperty("weekdays", "weekdays", reader)
    }
    return WhenDto(
        time = time,
        weekdays = weekdays
    )
  }

  override fun toJson(writer: JsonWriter, value_: WhenDto?) {
    // Null is refused; the nested weekdays are written through the same adapter that reads them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("weekdays")
    weekdaysDtoAdapter.toJson(writer, value_.weekdays)
    writer.endObject()
  }
}
