/*
 * Converts a GetPanelUserRequestDto to and from a JSON object with one required string key,
 * panelId. fromJson skips any other keys, rejects a null panelId at once and rejects a missing one
 * after the object closes. toJson writes just that key.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class GetPanelUserRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GetPanelUserRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("panelId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(GetPanelUserRequestDto)") }
    override fun fromJson(reader: JsonReader): GetPanelUserRequestDto {
        var panelId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "panelId", reader)
            }
        }
        reader.endObject()

        // An empty object {}, or one with only unrecognised keys, reaches here with panelId null
        // and fails with missingProperty.
        return GetPanelUserRequestDto(
            panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader)
        )
    }

    /**
     * Throws on null; wrap this adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: GetPanelUserRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("panelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.endObject()
    }
}
