/*
 * Reads and writes TemperatureAveragesDto as a JSON object whose only known key is "Averages", and
 * skips every other key while reading. fromJson walks the object once and hands the "Averages"
 * value to a list adapter obtained from the Moshi instance given to the constructor. toJson writes
 * that single key back through the same list adapter.
 */
package com.selvozo.models.temperatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TemperatureAveragesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TemperatureAveragesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Averages")

  /**
   * Decoding of each list element is left to whatever adapter Moshi resolves for
   * TemperatureAverageDto.
   */
  private val nullableListOfTemperatureAverageDtoAdapter: JsonAdapter<List<TemperatureAverageDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TemperatureAverageDto::class.java),
      emptySet(), "averages")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TemperatureAveragesDto").append(')') }

  public override fun fromJson(reader: JsonReader): TemperatureAveragesDto {
    reader.beginObject()
    var averages: List<TemperatureAverageDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> averages = nullableListOfTemperatureAverageDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "Averages" is absent, averages stays null; if the key repeats, the last value read wins.
    return TemperatureAveragesDto(
        averages = averages
        )
  }

  public override fun toJson(writer: JsonWriter, value_: TemperatureAveragesDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Averages")
    nullableListOfTemperatureAverageDtoAdapter.toJson(writer, value_.averages)
    writer.endObject()
  }
}
