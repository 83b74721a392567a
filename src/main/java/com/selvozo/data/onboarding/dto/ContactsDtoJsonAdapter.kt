/*
 * Moshi adapter for ContactsDto: it reads and writes an object whose one required key, contacts,
 * holds a JSON array that a list adapter from Moshi converts to and from OnboardingContactDto
 * elements.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ContactsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contacts")

  /**
   * The type is List<OnboardingContactDto> built at runtime, so Moshi resolves the element adapter
   * when this adapter is created.
   */
  private val listOfOnboardingContactDtoAdapter: JsonAdapter<List<OnboardingContactDto>> =
      moshi.adapter<List<OnboardingContactDto>>(Types.newParameterizedType(List::class.java,
      OnboardingContactDto::class.java), emptySet(), "contacts")

  /**
   * Capacity 33 is 21 for GeneratedJsonAdapter( plus 11 for ContactsDto plus 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ContactsDto").append(')') }

  override fun fromJson(reader: JsonReader): ContactsDto {
    var contacts: List<OnboardingContactDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array gives an empty list and is accepted; only null for the whole array throws
        // here.
        0 -> contacts = listOfOnboardingContactDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contacts", "contacts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactsDto(
        contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactsDto?) {
    // Null is rejected; nullSafe() turns it into JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contacts")
    listOfOnboardingContactDtoAdapter.toJson(writer, value_.contacts)
    writer.endObject()
  }
}
