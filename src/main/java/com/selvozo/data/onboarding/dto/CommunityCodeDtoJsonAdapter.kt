/*
 * Moshi adapter for CommunityCodeDto: it converts between the DTO and an object holding one
 * required string, code, and ignores any other keys on read.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class CommunityCodeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityCodeDto>() {
  /**
   * selectName matches against this table, giving 0 for code and -1 otherwise.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java,
      emptySet(), "code")

  /**
   * Capacity 38 equals 21 for GeneratedJsonAdapter( plus 16 for CommunityCodeDto plus 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CommunityCodeDto").append(')') }

  override fun fromJson(reader: JsonReader): CommunityCodeDto {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails at once, while a missing key is only detected after the object ends.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without code, such as {"x":1}, reaches here with code null and throws
    // missingProperty.
    return CommunityCodeDto(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommunityCodeDto?) {
    // Writing null throws; use nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
