/*
 * Maps PropertyTemperatureAverageDto to and from a JSON object with the one field
 * AverageTemperature. fromJson reads every name in the object, keeps the last AverageTemperature
 * value, skips all other names with their values, and fails if no value was seen. toJson requires
 * a non-null value and writes just that field.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PropertyTemperatureAverageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PropertyTemperatureAverageDto>() {
  /**
   * The single option gives AverageTemperature index 0, which matches the only named branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AverageTemperature")
  private val temperatureAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "temperature")
  override fun toString(): String {
    return "GeneratedJsonAdapter(PropertyTemperatureAverageDto)"
  }

  override fun fromJson(reader: JsonReader): PropertyTemperatureAverageDto {
    reader.beginObject()
    var _temperature: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An object such as {"AverageTemperature": null} throws here, while {} throws
        // missingProperty below instead.
        0 -> {
          _temperature = temperatureAdapter.fromJson(reader)
              ?: throw unexpectedNull("temperature", "AverageTemperature", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PropertyTemperatureAverageDto(
        temperature = _temperature ?: throw missingProperty("temperature", "AverageTemperature",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PropertyTemperatureAverageDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AverageTemperature")
    temperatureAdapter.toJson(writer, value.temperature)
    writer.endObject()
  }
}
