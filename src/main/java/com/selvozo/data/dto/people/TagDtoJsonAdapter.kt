/*
 * Reads and writes TagDto as a one-key JSON object. Because Color is nullable, fromJson never
 * fails on a missing or null Color and rejects only input that is not an object.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TagDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TagDto>() {
  private val options: Options = Options.of("Color")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * 28 is the exact length: 21 for the prefix, 6 for TagDto and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("TagDto").append(')') }

  public override fun fromJson(reader: JsonReader): TagDto {
    // Stays null when Color is absent; if Color is repeated, the last value wins.
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          color = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TagDto(
        color = color
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TagDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
