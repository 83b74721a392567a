/*
 * Maps UtilityLocationResponseDto to and from JSON with one required string, locationDescription.
 * While reading, each name is looked up in the single-entry options table: index 0 sends the value
 * to the String adapter and -1 discards the pair. After endObject, the constructor call insists
 * that the field was seen.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UtilityLocationResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UtilityLocationResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("locationDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "locationDescription")

    override fun fromJson(reader: JsonReader): UtilityLocationResponseDto? {
        var locationDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws immediately, while an absent key throws later at construction
                // through the missing-property check. If the key repeats, the last value wins.
                0 -> locationDescription = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("locationDescription", "locationDescription", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UtilityLocationResponseDto(
                locationDescription = locationDescription ?:
                throw Util.missingProperty("locationDescription", "locationDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UtilityLocationResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always one object with exactly one member, written as name then value.
        writer.beginObject()
        writer.name("locationDescription")
        stringAdapter.toJson(writer, value_.locationDescription)
        writer.endObject()
    }

    /**
     * 48 is the exact length of the returned text: 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("UtilityLocationResponseDto").append(')')
        }
}
