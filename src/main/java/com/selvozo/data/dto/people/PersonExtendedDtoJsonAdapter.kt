/*
 * Maps PersonExtendedDto to and from JSON, reading strings itself and handing the Tag and Accesses
 * values to the TagDto and AccessDto adapters from Moshi. fromJson makes one pass over the object
 * and stores each recognised value in a local slot chosen by its options index. It builds the DTO
 * only after endObject, when the five required slots are checked. Each nested adapter consumes its
 * whole value, so the outer loop resumes at the next key. toJson writes the seven keys in the
 * options order.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonExtendedDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PersonExtendedDto>() {
    /**
     * The index order here drives the when branches 0 to 6, so inserting a key shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PersonId", "FirstName",
            "LastName", "Initials", "Tag", "PhoneNumber", "Accesses")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "initials")

    /**
     * Adapters are fetched once at construction and reused for every read and write. The last
     * argument only names the field in lookup errors.
     */
    private val tagDtoAdapter: JsonAdapter<TagDto> = moshi.adapter(TagDto::class.java,
            emptySet(), "tag")

    private val accessDtoAdapter: JsonAdapter<AccessDto> = moshi.adapter(AccessDto::class.java,
            emptySet(), "access")

    /**
     * Capacity 39 is 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PersonExtendedDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PersonExtendedDto {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var initials: String? = null
        var tag: TagDto? = null
        var phone: String? = null
        var access: AccessDto? = null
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
                    initials = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // A JSON null for Tag is rejected at once with unexpectedNull, without waiting
                    // for the missing-property check.
                    tag = tagDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "Tag",
                            reader)
                }
                5 -> {
                    // Like initials, phone becomes null from either an explicit null or an absent
                    // PhoneNumber key.
                    phone = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    access = accessDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "access", "Accesses", reader)
                }
                -1 -> {
                    // Unknown keys, including differently cased ones, are skipped name first, then
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with every key except Accesses gets through the loop and then fails here
        // with missingProperty for access and Accesses.
        return PersonExtendedDto(
            id = id ?: throw Util.missingProperty("id", "PersonId", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
            initials = initials,
            tag = tag ?: throw Util.missingProperty("tag", "Tag", reader),
            phone = phone,
            access = access ?: throw Util.missingProperty("access", "Accesses", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersonExtendedDto?) {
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
        writer.name("Tag")
        tagDtoAdapter.toJson(writer, value_.tag)
        writer.name("PhoneNumber")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("Accesses")
        accessDtoAdapter.toJson(writer, value_.access)
        writer.endObject()
    }
}
