/*
 * Converts KeypadPropertySectionsDto to and from a JSON object that holds one sections array.
 * fromJson reads that array through a list adapter, which reads each KeypadSectionDto with the
 * adapter Moshi supplies. An error raised while reading any element therefore surfaces from this
 * call. toJson writes the sections key followed by the list.
 */
package com.selvozo.data.alarmsystem.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KeypadPropertySectionsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeypadPropertySectionsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "sections",
    )

    /**
     * Element parsing and writing are delegated to whatever adapter Moshi supplies for
     * KeypadSectionDto.
     */
    private val listOfKeypadSectionDtoAdapter: JsonAdapter<List<KeypadSectionDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KeypadSectionDto::class.java,
            ),
            emptySet(),
            "sections",
        )

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(KeypadPropertySectionsDto)") }

    override fun fromJson(reader: JsonReader): KeypadPropertySectionsDto {
        var sections: List<KeypadSectionDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    sections = listOfKeypadSectionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sections",
                        "sections",
                        reader,
                    )
            }
        }

        reader.endObject()
        // An empty array passes as an empty list; only a null value or an absent sections key
        // throws, so {} fails at this check.
        return KeypadPropertySectionsDto(
            sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KeypadPropertySectionsDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sections")
        listOfKeypadSectionDtoAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
