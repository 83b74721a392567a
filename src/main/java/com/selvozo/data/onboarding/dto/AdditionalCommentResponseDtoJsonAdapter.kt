/*
 * Reads and writes AdditionalCommentResponseDto as a JSON object whose only recognised field is
 * the required string "comments". Names are resolved through the options table, values pass
 * through Moshi's String adapter, and unrecognised entries are consumed so the reader stays
 * correctly positioned for the next name.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdditionalCommentResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalCommentResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("comments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "comments")

    override fun fromJson(reader: JsonReader): AdditionalCommentResponseDto? {
        var comments: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null for comments throws here, so a null value and a missing key
                // produce different error messages.
                0 -> comments = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
                        "comments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdditionalCommentResponseDto(
                comments = comments ?: throw Util.missingProperty("comments", "comments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalCommentResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        stringAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }

    /**
     * The capacity of 50 equals the final length, 21 + 28 + 1 characters, so the builder never
     * grows.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("AdditionalCommentResponseDto").append(')')
        }
}
