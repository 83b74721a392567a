/*
 * Converts LockLanguageDto to and from a JSON object with Moshi, using one String adapter for all
 * three fields. fromJson collects each known key into a nullable local and skips unknown keys. It
 * builds the object only after the closing brace, so a null or absent field fails with an
 * exception. toJson writes the three keys in a fixed order and maps smsCode back to
 * validationCode.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LockLanguageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LockLanguageDto>() {
  /**
   * selectName returns index 0, 1 or 2 in this key order, so the when branches in fromJson must
   * stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("panelId", "validationCode",
      "language")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "panelId")

  public override fun fromJson(reader: JsonReader): LockLanguageDto {
    var panelId: String? = null
    var smsCode: String? = null
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null throws here at once,
      // before the missing-field check runs.
      when (reader.selectName(options)) {
        0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
            "panelId", reader)
        1 -> smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode",
            "validationCode", reader)
        2 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LockLanguageDto(
        panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
        smsCode = smsCode ?: throw Util.missingProperty("smsCode", "validationCode", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LockLanguageDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("panelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.name("validationCode")
    stringAdapter.toJson(writer, value_.smsCode)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of GeneratedJsonAdapter(LockLanguageDto).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LockLanguageDto").append(')')
  }
}
