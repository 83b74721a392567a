/*
 * Maps KeypadSectionDto to and from a JSON object with the keys name, key and places through
 * Moshi. fromJson reads the object in one pass. It matches each key against a prebuilt options
 * table and hands the value to a shared String adapter or to a List<KeypadPlaceDto> adapter, then
 * builds the DTO once all three are set. toJson writes the same three keys in that fixed order.
 */
package com.selvozo.data.alarmsystem.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KeypadSectionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KeypadSectionDto>() {
    /**
     * selectName answers with a key's position in this list, so reordering it changes the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "key", "places")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )
    private val listOfKeypadPlaceDtoAdapter: JsonAdapter<List<KeypadPlaceDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            KeypadPlaceDto::class.java,
        ),
        emptySet(),
        "places",
    )

    /**
     * Capacity 38 fits the result exactly: 21 characters of prefix, 16 of the type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("KeypadSectionDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): KeypadSectionDto {
        var name: String? = null
        var key: String? = null
        var places: List<KeypadPlaceDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only after
                // the object ends.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)

                2 -> places = listOfKeypadPlaceDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("places", "places", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeypadSectionDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            places = places ?: throw Util.missingProperty("places", "places", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: KeypadSectionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("places")
        listOfKeypadPlaceDtoAdapter.toJson(writer, value_.places)
        writer.endObject()
    }
}
