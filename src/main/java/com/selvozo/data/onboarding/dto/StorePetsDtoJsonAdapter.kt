/*
 * Converts a StorePetsDto to and from a JSON object with a required integer numberOfPets and an
 * optional string petType. While reading, the count is held in a nullable Int, so a missing key
 * can be told apart from a real zero.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class StorePetsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StorePetsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("numberOfPets", "petType")

    /**
     * Uses the primitive int adapter, so the numberOfPets value must be a JSON number that fits an
     * int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Class<T> /* = java.lang.Class<T> */"),
            emptySet(),
            "numberOfPets"
			)

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "petType"
			)

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("StorePetsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StorePetsDto {
        var value0: Int? = null
        var value1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null count fails here, while 0 is a valid count and passes.
            0 -> value0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfPets",
            "numberOfPets", reader
            )
            // petType may be absent or null; either way it ends up as null.
            1 -> value1 = nullableStringAdapter.fromJson(reader)
            -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
            }
            }
        }
        reader.endObject()
        return StorePetsDto(
                numberOfPets = value0 ?: throw Util.missingProperty("numberOfPets", "numberOfPets", reader),
                petType = value1)
    }

    override fun toJson(writer: JsonWriter, value_: StorePetsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberOfPets")
        intAdapter.toJson(writer, value_.numberOfPets)
        writer.name("petType")
        nullableStringAdapter.toJson(writer, value_.petType)
        writer.endObject()
    }
}
