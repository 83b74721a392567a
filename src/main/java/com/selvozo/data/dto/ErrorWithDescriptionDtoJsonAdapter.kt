package com.selvozo.data.dto

import common.AccountType
import app.fragment.StringBuilders
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import json.JsonOutput

/**
 * Both fields are optional. A body with neither key still yields an instance holding two nulls.
 */
class ErrorWithDescriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorWithDescriptionDto>() {
    /**
     * "error_description" sits at index 1, so branch 1 fills errorDescription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, AccountType.EMPTY, "error")

    /**
     * 45 = 21 + 23 + 1, the exact length of the text.
     */
    override fun toString(): String = StringBuilders.buildStringWithCapacity(45, "GeneratedJsonAdapter(ErrorWithDescriptionDto)")
    override fun fromJson(reader: JsonReader): ErrorWithDescriptionDto {
        var error: String? = null
        var errorDescription: String? = null

        reader.e()
        while (reader.z()) {
            when (reader.W(options)) {
                -1 -> {
                    reader.X()
                    reader.Y()
                }
                0 -> error = nullableStringAdapter.fromJson(reader)
                1 -> errorDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.j()

        return ErrorWithDescriptionDto(
            error = error,
            errorDescription = errorDescription
        )
    }

    override fun toJson(writer: JsonOutput, value_: ErrorWithDescriptionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value_.errorDescription)
        writer.endObject()
    }
}
