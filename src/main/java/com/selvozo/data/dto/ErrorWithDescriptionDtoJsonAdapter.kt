/*
 * Maps ErrorWithDescriptionDto to and from a two-key JSON object, using one nullable String
 * adapter for both fields. Missing keys, unknown keys and JSON nulls are all tolerated, so any
 * JSON object yields an instance, possibly with both fields null.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ErrorWithDescriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorWithDescriptionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    /**
     * 45 matches the length of the appended label.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(ErrorWithDescriptionDto)") }
    override fun fromJson(reader: JsonReader): ErrorWithDescriptionDto {
        var error: String? = null
        var errorDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 1 is error_description, the second name in options. The JSON key keeps its
            // underscore while the property is camel case.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> error = nullableStringAdapter.fromJson(reader)
                1 -> errorDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ErrorWithDescriptionDto(
            error = error,
            errorDescription = errorDescription
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorWithDescriptionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output key order is fixed: error first, then error_description.
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value_.errorDescription)
        writer.endObject()
    }
}
