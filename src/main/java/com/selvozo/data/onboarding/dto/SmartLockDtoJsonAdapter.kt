/*
 * Maps a SmartLockDto to and from a JSON object holding one required string, code, and ignores any
 * other keys when reading.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SmartLockDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SmartLockDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SmartLockDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SmartLockDto {
        var value0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null for code fails immediately, and if code repeats, the last value wins.
            0 -> value0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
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
        // {} or an object with only unknown keys ends the loop with value0 still null, so it fails
        // here as a missing property.
        return SmartLockDto(
            code = value0 ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmartLockDto?) {
        // A null DTO must be written through a nullSafe wrapper, because this adapter never emits
        // JSON null for the whole object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
