/*
 * Converts PersonMeDto to and from a JSON object with capitalised keys such as PersonId and Email.
 * fromJson reads the object in a single pass. It matches each key against options by index and
 * collects values in nullable locals. It builds the DTO only after endObject, so missing required
 * keys are reported at the end. toJson writes all six keys in a fixed order through the same two
 * shared String adapters.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PersonMeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonMeDto>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the when
   * branches in fromJson: PersonId gives 0, PhoneNumber gives 5 and any other key gives -1.
   */
  private val options: Options = Options.of("PersonId", "FirstName", "LastName", "Initials",
      "Email", "PhoneNumber")

  /**
   * Shared by the five required properties; a JSON null read through it comes back as null, which
   * fromJson turns into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Only Initials uses this adapter, so it is the one property where a JSON null is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "initials")

  /**
   * 33 is the exact length: 21 for the prefix, 11 for PersonMeDto and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PersonMeDto").append(')') }

  public override fun fromJson(reader: JsonReader): PersonMeDto {
    // Null here means the key has not been seen yet; a repeated key simply overwrites the earlier
    // value.
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var initials: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "PersonId",
              reader)
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "FirstName", reader)
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "LastName", reader)
        }
        3 -> {
          // An absent key and an explicit null both leave initials null, so the DTO cannot tell
          // them apart.
          initials = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "Email",
              reader)
        }
        5 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "PhoneNumber", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run only after the whole object is consumed, so {"PersonId":"7"} gets
    // through the loop and then fails here on FirstName.
    return PersonMeDto(
        id = id ?: throw Util.missingProperty("id", "PersonId", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
        email = email ?: throw Util.missingProperty("email", "Email", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "PhoneNumber",
            reader),
        initials = initials
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PersonMeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PersonId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("FirstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("Initials")
    // Whether a null initials appears as "Initials":null or is left out depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.initials)
    writer.name("Email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("PhoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
