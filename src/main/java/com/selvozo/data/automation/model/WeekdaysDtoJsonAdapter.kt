/*
 * Reads and writes WeekdaysDto as a JSON object with seven boolean day fields, all of them
 * required. fromJson puts each day into a nullable local and skips unknown keys. After the object
 * closes, it checks that every day was seen and then builds the data class. toJson writes all
 * seven keys in week order, starting with monday. One Boolean adapter from Moshi serves every
 * field.
 */
package com.selvozo.data.automation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class WeekdaysDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WeekdaysDto>() {
  /**
   * Index order matters: selectName returns 0 for monday through 6 for sunday, which matches the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("monday", "tuesday",
      "wednesday", "thursday", "friday", "saturday", "sunday")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "monday")

  override fun toString(): String = "GeneratedJsonAdapter(WeekdaysDto)"

  override fun fromJson(reader: JsonReader): WeekdaysDto {
    // Null marks a day not yet seen; if a key repeats, the later value replaces the earlier one.
    var monday: Boolean? = null
    var tuesday: Boolean? = null
    var wednesday: Boolean? = null
    var thursday: Boolean? = null
    var friday: Boolean? = null
    var saturday: Boolean? = null
    var sunday: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a day is rejected here and never stored, so the missing checks after
          // the loop only catch keys that are absent.
          monday = booleanAdapter.fromJson(reader)
          if (monday == null) {
            throw Util.unexpectedNull("monday", "monday", reader)
          }
        }
        1 -> {
          tuesday = booleanAdapter.fromJson(reader)
          if (tuesday == null) {
            throw Util.unexpectedNull("tuesday", "tuesday", reader)
          }
        }
        2 -> {
          wednesday = booleanAdapter.fromJson(reader)
          if (wednesday == null) {
            throw Util.unexpectedNull("wednesday", "wednesday", reader)
          }
        }
        3 -> {
          thursday = booleanAdapter.fromJson(reader)
          if (thursday == null) {
            throw Util.unexpectedNull("thursday", "thursday", reader)
          }
        }
        4 -> {
          friday = booleanAdapter.fromJson(reader)
          if (friday == null) {
            throw Util.unexpectedNull("friday", "friday", reader)
          }
        }
        5 -> {
          saturday = booleanAdapter.fromJson(reader)
          if (saturday == null) {
            throw Util.unexpectedNull("saturday", "saturday", reader)
          }
        }
        6 -> {
          sunday = booleanAdapter.fromJson(reader)
          if (sunday == null) {
            throw Util.unexpectedNull("sunday", "sunday", reader)
          }
        }
        else -> { 
        }
      }
    }
    reader.endObject()
    // The checks run in week order, so when several days are absent the error names the earliest
    // one, for example monday before friday.
    if (monday == null) {
      throw Util.missingProperty("monday", "monday", reader)
    }
    if (tuesday == null) {
      throw Util.missingProperty("tuesday", "tuesday", reader)
    }
    if (wednesday == null) {
      throw Util.missingProperty("wednesday", "wednesday", reader)
    }
    if (thursday == null) {
      throw Util.missingProperty("thursday", "thursday", reader)
    }
    if (friday == null) {
      throw Util.missingProperty("friday", "friday", reader)
    }
    if (saturday == null) {
      throw Util.missingProperty("saturday", "saturday", reader)
    }
    if (sunday == null) {
      throw Util.missingProperty("sunday", "sunday", reader)
    }
    return WeekdaysDto(
        monday = monday,
        tuesday = tuesday,
        wednesday = wednesday,
        thursday = thursday,
        friday = friday,
        saturday = saturday,
        sunday = sunday
    )
  }

  override fun toJson(writer: JsonWriter, value_: WeekdaysDto?) {
    if (value_ == null) {
      // Null is refused here; a caller that needs to write null must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written just before its value, as JsonWriter requires.
    writer.beginObject()
    writer.name("monday")
    booleanAdapter.toJson(writer, value_.monday)
    writer.name("tuesday")
    booleanAdapter.toJson(writer, value_.tuesday)
    writer.name("wednesday")
    booleanAdapter.toJson(writer, value_.wednesday)
    writer.name("thursday")
    booleanAdapter.toJson(writer, value_.thursday)
    writer.name("friday")
    booleanAdapter.toJson(writer, value_.friday)
    writer.name("saturday")
    booleanAdapter.toJson(writer, value_.saturday)
    writer.name("sunday")
    booleanAdapter.toJson(writer, value_.sunday)
    writer.endObject()
  }
}
