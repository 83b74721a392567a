/*
 * Moshi adapter for DirectionsRequestDto: it maps a JSON object with one required string key,
 * directions, to the DTO and back, and skips unknown keys.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class DirectionsRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DirectionsRequestDto>() {
  /**
   * selectName yields 0 for directions and -1 for every other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("directions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java,
      emptySet(), "directions")

  /**
   * Capacity 42 is 21 for GeneratedJsonAdapter( plus 20 for DirectionsRequestDto plus 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DirectionsRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): DirectionsRequestDto {
    var directions: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"directions":null}, this throws unexpectedNull; for a repeated key, the last value
        // wins.
        0 -> directions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("directions",
            "directions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing directions key, as in {}, throws missingProperty here.
    return DirectionsRequestDto(
        directions = directions ?: throw Util.missingProperty("directions", "directions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DirectionsRequestDto?) {
    // Null input throws; wrap with nullSafe() to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("directions")
    stringAdapter.toJson(writer, value_.directions)
    writer.endObject()
  }
}
