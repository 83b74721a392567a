/*
 * Moshi adapter that reads and writes BuildingCodeDto as a JSON object with one required string
 * field, code.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class BuildingCodeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BuildingCodeDto>() {
  /**
   * Prebuilt name table: selectName returns 0 for code and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java,
      emptySet(), "code")

  /**
   * Capacity 37 is the exact length: 21 for GeneratedJsonAdapter(, 15 for BuildingCodeDto and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BuildingCodeDto").append(')') }

  override fun fromJson(reader: JsonReader): BuildingCodeDto {
    var code: String? = null
    reader.beginObject()
    // A repeated code key overwrites the earlier value, and an explicit JSON null throws
    // unexpectedNull.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // If code was never set, as with {}, missingProperty throws here.
    return BuildingCodeDto(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BuildingCodeDto?) {
    // A null value is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
