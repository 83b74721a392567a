/*
 * Reads and writes RemoveKeyTagBodyDto as a one-field JSON object. Because the property is
 * non-null, reading rejects a ValidationCode that is null or absent.
 */
package com.selvozo.data.keytags.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoveKeyTagBodyDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoveKeyTagBodyDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ValidationCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "smsCode")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RemoveKeyTagBodyDto").append(')') }

  public override fun fromJson(reader: JsonReader): RemoveKeyTagBodyDto {
    var smsCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, and the error names both smsCode and
        // ValidationCode.
        0 -> smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode",
            "ValidationCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when the key never appears, so reading {} or an object with only unknown keys throws
    // here after the object is closed.
    if (smsCode == null) {
      throw Util.missingProperty("smsCode", "ValidationCode", reader)
    }
    return RemoveKeyTagBodyDto(
        smsCode = smsCode,
    )
  }

  /**
   * Writes exactly one key, so any unknown keys skipped while reading are not reproduced.
   */
  public override fun toJson(writer: JsonWriter, value_: RemoveKeyTagBodyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ValidationCode")
    stringAdapter.toJson(writer, value_.smsCode)
    writer.endObject()
  }
}
