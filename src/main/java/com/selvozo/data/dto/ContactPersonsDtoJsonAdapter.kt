/*
 * Reads and writes ContactPersonsDto as a JSON object with the single key "Contacts". The list
 * adapter is built once from the Moshi instance, and each element goes through whatever adapter
 * that Moshi resolves for ContactDto. Nothing here is required: a missing or null key leaves
 * contacts null.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContactPersonsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactPersonsDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Contacts",
        )

    /**
     * newParameterizedType keeps ContactDto as the element type, which a bare List::class.java
     * would lose.
     */
    private val nullableListOfContactDtoAdapter: JsonAdapter<List<ContactDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContactDto::class.java,
            ),
            emptySet(),
            "contacts",
        )

    /**
     * The capacity of 39 equals 21 for the prefix, plus 17 for the class name, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("ContactPersonsDto").append(')') }

    override fun fromJson(reader: JsonReader): ContactPersonsDto {
        var contacts: List<ContactDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If "Contacts" appears twice, the later list replaces the earlier one.
                0 -> contacts = this.nullableListOfContactDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactPersonsDto(
            contacts = contacts,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactPersonsDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("Contacts")
        // A null list is handed to the writer, whose serializeNulls setting decides whether
        // "Contacts" appears at all.
        this.nullableListOfContactDtoAdapter.toJson(writer, value_.contacts)
        writer.endObject()
    }
}
