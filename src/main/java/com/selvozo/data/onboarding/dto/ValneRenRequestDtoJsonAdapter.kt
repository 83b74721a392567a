/*
 * Reads and writes ValneRenRequestDto as a flat JSON object by hand. fromJson matches each key
 * against a fixed options table, and both strings must be present and non-null. toJson writes them
 * back under the same wire names.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ValneRenRequestDtoJsonAdapter(moshi: Moshi): JsonAdapter<ValneRenRequestDto>()
{
  override fun toString() = buildString(49) { append("GeneratedJsonAdapter(ValneRenRequestDto)") }

  /**
   * Index order here must match the when branches in fromJson: 0 is question, 1 is answer.
   */
  private val options = JsonReader.Options.of("alarmCenterVerificationWord","customerVerificationWord")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"question")

  override fun fromJson(reader: JsonReader): ValneRenRequestDto {
    reader.beginObject()
    var question: String? = null
    var answer: String? = null
    while (reader.hasNext())
    {
      when (reader.selectName(options))
      {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
            "alarmCenterVerificationWord", reader)
        }
        1 -> {
          answer = stringAdapter.fromJson(reader)
          answer ?: throw Util.unexpectedNull("answer", "customerVerificationWord",
              reader)
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which raises missingProperty rather than
    // unexpectedNull.
    val result = ValneRenRequestDto(question = question ?:
        throw Util.missingProperty("question","alarmCenterVerificationWord",reader),answer = answer ?:
        throw Util.missingProperty("answer","customerVerificationWord",reader))
    
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ValneRenRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed, with alarmCenterVerificationWord before customerVerificationWord.
    writer.beginObject()
    writer.name("alarmCenterVerificationWord")
    stringAdapter.toJson(writer, value_.question)
    writer.name("customerVerificationWord")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
