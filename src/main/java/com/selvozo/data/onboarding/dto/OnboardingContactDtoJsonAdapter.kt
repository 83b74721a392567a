/*
 * Converts an OnboardingContactDto to and from a JSON object keyed by its property names. fromJson
 * fills one local per key in any order and skips unknown keys. Only after endObject does it
 * require firstName, lastName, contactType and mobilePhone, while homePhone and workPhone may be
 * null or absent. toJson writes all six keys in a fixed order.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class OnboardingContactDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingContactDto>() {

    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "contactType", "mobilePhone",
            "homePhone", "workPhone"
			)

    /**
     * Serves firstName, lastName and mobilePhone alike, although it is requested under the
     * firstName label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName"
			)

    private val contactTypeAdapter: JsonAdapter<OnboardingContactDto.ContactType> =
        moshi.adapter(
            OnboardingContactDto.ContactType::class.java,
            emptySet(),
            "contactType"
			)

    /**
     * fromJson keeps whatever this adapter returns, null included, so homePhone and workPhone
     * accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "homePhone"
			)

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OnboardingContactDto").append(')')
    }

    override fun fromJson(reader: JsonReader): OnboardingContactDto {
        var value0: String? = null
        var value1: String? = null
        var value2: OnboardingContactDto.ContactType? = null
        var value3: String? = null
        var value4: String? = null
        var value5: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> value0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader
            )
            1 -> value1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader
            )
            // A JSON null for contactType is rejected at once, the same as for the three required
            // strings.
            2 -> value2 = contactTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactType",
            "contactType", reader
            )
            3 -> value3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhone",
            "mobilePhone", reader
            )
            // An absent phone key and an explicit null both leave null, so the built object cannot
            // tell them apart.
            4 -> value4 = nullableStringAdapter.fromJson(reader)
            5 -> value5 = nullableStringAdapter.fromJson(reader)
            -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Example: {"firstName":"A","lastName":"B","contactType":"Resident"} passes the loop but
        // fails here on mobilePhone, the first missing required value in argument order.
        return OnboardingContactDto(
                firstName = value0 ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = value1 ?: throw Util.missingProperty("lastName", "lastName", reader),
                contactType = value2 ?: throw Util.missingProperty("contactType", "contactType", reader),
                mobilePhone = value3 ?: throw Util.missingProperty("mobilePhone", "mobilePhone", reader),
                homePhone = value4,
                workPhone = value5)
    }

    override fun toJson(writer: JsonWriter, value_: OnboardingContactDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("contactType")
        contactTypeAdapter.toJson(writer, value_.contactType)
        writer.name("mobilePhone")
        stringAdapter.toJson(writer, value_.mobilePhone)
        // Both phone keys are always named, but whether a null value is actually emitted depends
        // on the writer's serializeNulls setting.
        writer.name("homePhone")
        nullableStringAdapter.toJson(writer, value_.homePhone)
        writer.name("workPhone")
        nullableStringAdapter.toJson(writer, value_.workPhone)
        writer.endObject()
    }
}
