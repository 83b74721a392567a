/*
 * Maps KeypadPlaceDto to and from a JSON object with the keys name, key, index and components.
 * fromJson fills four nullable locals in whatever order the keys arrive, then requires each one at
 * the end. The components list goes to a list adapter that parses every element with the adapter
 * Moshi resolves for KeypadComponentDto. toJson writes the keys in declaration order, and since no
 * field has a default, no mask or reflective constructor is used.
 */
package com.selvozo.data.alarmsystem.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KeypadPlaceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeypadPlaceDto>() {

    /**
     * Indices 0 to 3 must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "key",
        "index",
        "components",
    )

    /**
     * Reused for both name and key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "index",
        )

    /**
     * Built for List<KeypadComponentDto> as a parameterized type, so each array element runs
     * through the component adapter, including its name default and its required-field checks.
     */
    private val listOfKeypadComponentDtoAdapter: JsonAdapter<List<KeypadComponentDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KeypadComponentDto::class.java,
            ),
            emptySet(),
            "components",
        )

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(KeypadPlaceDto)") }

    override fun fromJson(reader: JsonReader): KeypadPlaceDto {
        var name: String? = null
        var key: String? = null
        var index: Int? = null
        var components: List<KeypadComponentDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )

                1 ->
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "key",
                        "key",
                        reader,
                    )

                2 ->
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "index",
                        "index",
                        reader,
                    )

                3 ->
                    components = listOfKeypadComponentDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "components",
                        "components",
                        reader,
                    )
            }
        }

        reader.endObject()
        // Checks run in parameter order, so {"name":"Hall","index":0} reports key as missing
        // before components.
        return KeypadPlaceDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader),
            components = components ?: throw Util.missingProperty("components", "components", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KeypadPlaceDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        // An empty list is written as an empty JSON array.
        writer.name("components")
        listOfKeypadComponentDtoAdapter.toJson(writer, value_.components)
        writer.endObject()
    }
}
