/*
 * Reads and writes ChangeNameDto as a JSON object with FirstName, LastName and Initials keys.
 * fromJson accepts keys in any order and skips unknown ones. Both names must be present and
 * non-null, while Initials may be missing or null. No field has a default, so the primary
 * constructor is always used.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChangeNameDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeNameDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FirstName", "LastName",
      "Initials")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "initials")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ChangeNameDto").append(')') }

  override fun fromJson(reader: JsonReader): ChangeNameDto {
    var name: String? = null
    var surname: String? = null
    var initials: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here with the field and key names; a key that never appears is
        // reported after the loop instead.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "FirstName", reader)
        1 -> surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname",
            "LastName", reader)
        2 -> initials = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body holding only LastName ends the loop with name still null, and this
    // throws missingProperty for FirstName.
    return ChangeNameDto(
        name = name ?: throw Util.missingProperty("name", "FirstName", reader),
        surname = surname ?: throw Util.missingProperty("surname", "LastName", reader),
        initials = initials
    )
  }

  /**
   * Writes the three keys in a fixed order; a null DTO throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChangeNameDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FirstName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("LastName")
    stringAdapter.toJson(writer, value_.surname)
    writer.name("Initials")
    nullableStringAdapter.toJson(writer, value_.initials)
    writer.endObject()
  }
}
