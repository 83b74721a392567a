/*
 * Moshi adapter for KeyBoxDto: both location and code are required strings, read in whatever order
 * they appear and always written location first, then code.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class KeyBoxDtoJsonAdapter(moshi: Moshi) : JsonAdapter<KeyBoxDto>() {
  /**
   * The order of this list sets the indexes: 0 is location and 1 is code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location", "code")

  /**
   * One String adapter serves both fields, because both are plain String with no qualifier
   * annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java,
      emptySet(), "location")

  /**
   * Capacity 31 is 21 for GeneratedJsonAdapter( plus 9 for KeyBoxDto plus 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("KeyBoxDto").append(')') }

  override fun fromJson(reader: JsonReader): KeyBoxDto {
    var location: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        // {"code":"1","location":"a"} still works, since each key is matched by name, not
        // position.
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing field throws missingProperty, and location is checked first, so {} fails naming
    // location.
    return KeyBoxDto(
        location = location ?: throw Util.missingProperty("location", "location", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeyBoxDto?) {
    // Null is refused; nullSafe() allows writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
