/*
 * Maps PersonDto to and from a JSON object keyed PersonId, FirstName, LastName, Initials and
 * Email. fromJson reads keys in any order into local nullable slots, chosen by each key's position
 * in options. It checks the three required slots only after endObject. The strict stringAdapter
 * and the lenient nullableStringAdapter differ only in how this code treats a null. toJson writes
 * the five keys in the options order.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PersonDto>() {
    /**
     * Order matters: selectName returns the index of the matched name, so the when branches 0 to 4
     * must follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PersonId", "FirstName",
            "LastName", "Initials", "Email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "initials")

    /**
     * Capacity 31 is 21 + 9 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PersonDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PersonDto {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var initials: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "PersonId", reader)
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "firstName", "FirstName", reader)
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lastName", "LastName", reader)
                }
                3 -> {
                    // There is no null check here, so an explicit JSON null and an absent key both
                    // leave initials null and the two cases are not told apart.
                    initials = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that never appeared raise missingProperty naming both the Kotlin name
        // and the JSON key, for example id and PersonId.
        return PersonDto(
            id = id ?: throw Util.missingProperty("id", "PersonId", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
            initials = initials,
            email = email,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersonDto?) {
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
        nullableStringAdapter.toJson(writer, value_.initials)
        writer.name("Email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
