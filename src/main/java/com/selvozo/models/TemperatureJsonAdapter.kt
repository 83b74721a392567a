/*
 * Converts Temperature to and from JSON objects with Moshi. fromJson starts from an all-null
 * Temperature and fills each property whose key it matches; toJson writes the three keys in a
 * fixed order.
 */
package com.selvozo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TemperatureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Temperature>() {
  /**
   * The order sets the indices that fromJson matches: Label is 0, SerialNo is 1 and Temprature is
   * 2. The keys must keep the backend's spelling.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Label", "SerialNo", "Temprature")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  public override fun toString(): String = "GeneratedJsonAdapter(Temperature)"

  public override fun fromJson(reader: JsonReader): Temperature {
    // Absent keys keep the constructor defaults (null).
    val result = Temperature()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched key's index, so "SerialNo" gives 1. Any other key gives -1.
      when (reader.selectName(options)) {
        0 -> result.label = nullableStringAdapter.fromJson(reader)
        1 -> result.serialNo = nullableStringAdapter.fromJson(reader)
        2 -> result.temperature = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: Temperature?): Unit {
    // A null Temperature throws here; callers that need null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("SerialNo")
    nullableStringAdapter.toJson(writer, value_.serialNo)
    writer.name("Temprature")
    nullableStringAdapter.toJson(writer, value_.temperature)
    writer.endObject()
  }
}
