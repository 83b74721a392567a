/*
 * Converts StartPairingBodyDto to and from a three-field JSON object. fromJson collects each field
 * into a nullable local while reading keys in any order. After the object closes, it checks that
 * all three were seen. toJson writes the fields in a fixed order, using one String adapter for all
 * of them.
 */
package com.selvozo.data.keytags.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StartPairingBodyDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StartPairingBodyDto>() {
  /**
   * Each name's position is the index selectName returns, so this list must stay aligned with the
   * when branches below: 0 is personIdToPair, 1 is KeytagColor and 2 is ValidationCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personIdToPair", "KeytagColor",
      "ValidationCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "personId")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StartPairingBodyDto").append(')') }

  public override fun fromJson(reader: JsonReader): StartPairingBodyDto {
    var personId: String? = null
    var keyTagColor: String? = null
    var smsCode: String? = null

    reader.beginObject()
    // A repeated key overwrites its earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> personId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personId",
            "personIdToPair", reader)
        1 -> keyTagColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyTagColor",
            "KeytagColor", reader)
        2 -> smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode",
            "ValidationCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so a body missing several keys reports personIdToPair first.
    if (personId == null) {
      throw Util.missingProperty("personId", "personIdToPair", reader)
    }
    if (keyTagColor == null) {
      throw Util.missingProperty("keyTagColor", "KeytagColor", reader)
    }
    if (smsCode == null) {
      throw Util.missingProperty("smsCode", "ValidationCode", reader)
    }
    return StartPairingBodyDto(
        personId = personId,
        keyTagColor = keyTagColor,
        smsCode = smsCode,
    )
  }

  /**
   * Keys are always written in this order, whatever order they had when read.
   */
  public override fun toJson(writer: JsonWriter, value_: StartPairingBodyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personIdToPair")
    stringAdapter.toJson(writer, value_.personId)
    writer.name("KeytagColor")
    stringAdapter.toJson(writer, value_.keyTagColor)
    writer.name("ValidationCode")
    stringAdapter.toJson(writer, value_.smsCode)
    writer.endObject()
  }
}
