/*
 * Converts InvitePropertyContactDto to and from a JSON object with four string keys: "PanelId",
 * "FirstName", "LastName" and "PhoneNumber". One string adapter reads and writes every field.
 * fromJson stores each value in a nullable local while walking the object, then checks all four
 * after endObject, so an incomplete object throws instead of producing a DTO. toJson writes the
 * keys in the same order as the options list.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class InvitePropertyContactDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvitePropertyContactDto>() {
  /**
   * selectName returns the position of a matched name, 0 to 3, and the when in fromJson maps that
   * position to a field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PanelId", "FirstName", "LastName", "PhoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "panelId")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("InvitePropertyContactDto").append(')') }

  public override fun fromJson(reader: JsonReader): InvitePropertyContactDto {
    var panelId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId",
            "PanelId", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "FirstName", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "LastName", reader)
        // A JSON null here throws at once, before the rest of the object is read. For example,
        // {"PhoneNumber":null} fails even when the other keys are absent.
        3 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "PhoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are absent the error names the first
    // missing one, with panelId coming before firstName.
    return InvitePropertyContactDto(
        panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
        phoneNumber = phoneNumber ?:
            throw Util.missingProperty("phoneNumber", "PhoneNumber", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InvitePropertyContactDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PanelId")
    stringAdapter.toJson(writer, value_.panelId)
    writer.name("FirstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("PhoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
