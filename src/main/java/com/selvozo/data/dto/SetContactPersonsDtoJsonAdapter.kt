/*
 * Converts SetContactPersonsDto to and from a JSON object keyed ValidationCode, PanelId and
 * ContactPersons. fromJson reads each key into a nullable local, skips unknown keys, and builds
 * the object only after the closing brace, so all three keys must have appeared with non-null
 * values. toJson writes the three keys in that order. Error messages name both the Kotlin property
 * and the JSON key, which differ for smsCode and ValidationCode.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SetContactPersonsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SetContactPersonsDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ValidationCode", "PanelId", "ContactPersons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "smsCode")

  /**
   * Types.newParameterizedType builds List<ContactDto> as a runtime type, so Moshi can find an
   * adapter that reads each element as a ContactDto.
   */
  private val listOfContactDtoAdapter: JsonAdapter<List<ContactDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactDto::class.java),
      emptySet(), "contactPersons")

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(SetContactPersonsDto)") }

  override fun fromJson(reader: JsonReader): SetContactPersonsDto {
    var smsCode: String? = null
    var panelId: String? = null
    var contactPersons: List<ContactDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Both string fields share stringAdapter. A JSON null for any of the three keys throws
        // here rather than being treated as absent.
        0 -> smsCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode", "ValidationCode",
            reader)
        1 -> panelId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "PanelId", reader)
        2 -> contactPersons = this.listOfContactDtoAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("contactPersons", "ContactPersons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetContactPersonsDto(
      smsCode = smsCode ?: throw Util.missingProperty("smsCode", "ValidationCode", reader),
      panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader),
      contactPersons = contactPersons ?: throw Util.missingProperty("contactPersons", "ContactPersons", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SetContactPersonsDto?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("ValidationCode")
    this.stringAdapter.toJson(writer, value.smsCode)
    writer.name("PanelId")
    this.stringAdapter.toJson(writer, value.panelId)
    writer.name("ContactPersons")
    this.listOfContactDtoAdapter.toJson(writer, value.contactPersons)
    writer.endObject()
  }
}
