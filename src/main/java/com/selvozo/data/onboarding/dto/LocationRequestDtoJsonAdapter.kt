/*
 * Reads and writes a LocationRequestDto as a JSON object with one required string,
 * locationDescription. Parsing collects the value while scanning keys and builds the object only
 * after endObject; writing emits that single key.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LocationRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LocationRequestDto>() {

    /**
     * selectName returns 0 for locationDescription and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locationDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "locationDescription"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LocationRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LocationRequestDto {
        var value0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // An explicit JSON null fails here at once, while a repeated key simply overwrites the
            // earlier value.
            0 -> value0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "locationDescription",
            "locationDescription",
            reader
            )
            -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
            }
            }
        }
        reader.endObject()
        // If the key never appeared, value0 is still null, so {} fails with a missing-property
        // error instead of producing an empty description.
        return LocationRequestDto(
            locationDescription = value0 ?: throw Util.missingProperty("locationDescription", "locationDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locationDescription")
        stringAdapter.toJson(writer, value_.locationDescription)
        writer.endObject()
    }
}
