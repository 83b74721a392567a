/*
 * Reads and writes a one-key JSON object and hands the string value to Moshi's own String adapter.
 * On reading, it matches keys by index against a fixed option list, skips unknown keys, and fails
 * when PanelId is null or absent. Writing always emits PanelId.
 */
package com.selvozo.data.magnets.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that maps [DoorsAndWindowsRequestDto.panelId] to the "PanelId" JSON key.
 */
@Suppress("UNCHECKED_CAST")
class DoorsAndWindowsRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DoorsAndWindowsRequestDto>() {

    /**
     * Index 0 of this list is the branch in fromJson that assigns panelId, so any new key needs a
     * matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PanelId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "panelId")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DoorsAndWindowsRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DoorsAndWindowsRequestDto {
        var panelId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName matches names exactly, so a key such as "panelId" in lower case gives -1
            // and is skipped, which then ends in missingProperty.
            when (reader.selectName(options)) {
                // An explicit JSON null for PanelId fails here, unlike an absent key, which fails
                // after the loop.
                0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "PanelId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        // Consuming the closing brace leaves the reader positioned after this object for any
        // enclosing value.
        reader.endObject()

        return DoorsAndWindowsRequestDto(panelId = panelId ?: throw Util.missingProperty("panelId", "PanelId", reader))
    }

    override fun toJson(writer: JsonWriter, value: DoorsAndWindowsRequestDto?): Unit {
        // A null value is rejected, so callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("PanelId")
        stringAdapter.toJson(writer, value.panelId)
        writer.endObject()
    }
}
