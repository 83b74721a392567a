/*
 * Converts KeyTagStatusDto to and from a JSON object with one KeytagColor field. It hands the
 * colour value itself to the enum adapter obtained from Moshi.
 */
package com.selvozo.data.keytags.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class KeyTagStatusDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KeyTagStatusDto>() {
  /**
   * selectName returns index 0 for this name and -1 for any other key, including different
   * capitalisations.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("KeytagColor")

  private val nullableKeyTagColorDtoAdapter: JsonAdapter<KeyTagColorDto?> =
      moshi.adapter(KeyTagColorDto::class.java, emptySet(), "keyTagColor")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("KeyTagStatusDto").append(')') }

  public override fun fromJson(reader: JsonReader): KeyTagStatusDto {
    // Stays null if the key never appears or holds JSON null, which the nullable property accepts
    // without error.
    var keyTagColor: KeyTagColorDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated KeytagColor key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> keyTagColor = nullableKeyTagColorDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KeyTagStatusDto(
        keyTagColor = keyTagColor,
    )
  }

  /**
   * A null DTO is rejected instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: KeyTagStatusDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("KeytagColor")
    nullableKeyTagColorDtoAdapter.toJson(writer, value_.keyTagColor)
    writer.endObject()
  }
}
