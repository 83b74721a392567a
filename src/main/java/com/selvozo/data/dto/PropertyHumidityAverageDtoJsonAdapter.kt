/*
 * Maps PropertyHumidityAverageDto to and from a JSON object holding one AverageHumidity number,
 * using a Double adapter obtained once from the Moshi instance. fromJson loops over the object's
 * names, parsing AverageHumidity and skipping the rest, then requires that a value was found.
 * toJson writes the same single field.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PropertyHumidityAverageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PropertyHumidityAverageDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("AverageHumidity")
  private val humidityAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "humidity")
  override fun toString(): String {
    return "GeneratedJsonAdapter(PropertyHumidityAverageDto)"
  }

  override fun fromJson(reader: JsonReader): PropertyHumidityAverageDto {
    reader.beginObject()
    var _humidity: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws right away rather than falling through to the missing-property
          // check after the loop.
          _humidity = humidityAdapter.fromJson(reader)
              ?: throw unexpectedNull("humidity", "AverageHumidity", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the result is built, so the reader is left after the closing brace for
    // any enclosing parse.
    reader.endObject()
    return PropertyHumidityAverageDto(
        humidity = _humidity ?: throw missingProperty("humidity", "AverageHumidity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PropertyHumidityAverageDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AverageHumidity")
    humidityAdapter.toJson(writer, value.humidity)
    writer.endObject()
  }
}
