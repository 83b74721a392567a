/*
 * Reads and writes ChangePinDto as a JSON object with ValidationCode and PanelPinCode keys. Both
 * are required: a JSON null throws while its key is read, and an absent key throws once the object
 * ends. Unknown keys are skipped.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChangePinDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePinDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ValidationCode", "PanelPinCode")

  /**
   * One non-null String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "validationCode")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ChangePinDto").append(')') }

  override fun fromJson(reader: JsonReader): ChangePinDto {
    var validationCode: String? = null
    var panelPinCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> validationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "validationCode", "ValidationCode", reader)
        1 -> panelPinCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "panelPinCode", "PanelPinCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so a body missing both keys reports ValidationCode as the
    // missing property.
    return ChangePinDto(
        validationCode = validationCode ?: throw Util.missingProperty("validationCode",
            "ValidationCode", reader),
        panelPinCode = panelPinCode ?: throw Util.missingProperty("panelPinCode",
            "PanelPinCode", reader)
    )
  }

  /**
   * Writes ValidationCode, then PanelPinCode; a null DTO throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChangePinDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ValidationCode")
    stringAdapter.toJson(writer, value_.validationCode)
    writer.name("PanelPinCode")
    stringAdapter.toJson(writer, value_.panelPinCode)
    writer.endObject()
  }
}
