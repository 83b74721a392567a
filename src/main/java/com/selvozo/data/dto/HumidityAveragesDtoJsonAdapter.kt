/*
 * Converts HumidityAveragesDto to and from JSON by passing the Averages array to a List adapter
 * that Moshi resolves for HumidityAverageDto elements. fromJson reads names until the object ends
 * and builds the result only afterward, so the list must be present and non-null; all other names
 * are skipped.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class HumidityAveragesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HumidityAveragesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Averages")
  /**
   * The parameterized List type lets Moshi look up the element adapter, and an element that fails
   * to parse fails the whole read.
   */
  private val averagesAdapter: JsonAdapter<List<HumidityAverageDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HumidityAverageDto::class.java), emptySet(), "averages")
  override fun toString(): String {
    return "GeneratedJsonAdapter(HumidityAveragesDto)"
  }

  override fun fromJson(reader: JsonReader): HumidityAveragesDto {
    reader.beginObject()
    var _averages: List<HumidityAverageDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {

        0 -> {
          _averages = averagesAdapter.fromJson(reader) ?: throw unexpectedNull("averages",
              "Averages", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted and yields an empty list; only a missing field throws here.
    return HumidityAveragesDto(
        averages = _averages ?: throw missingProperty("averages", "Averages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HumidityAveragesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Averages")
    averagesAdapter.toJson(writer, value.averages)
    writer.endObject()
  }
}
