/*
 * Converts AddPanelUserDto to and from a JSON object with Moshi, keyed by the property names.
 * Reading matches each key against a precomputed options table and collects values into nullable
 * locals. After the closing brace it demands all seven values before building the object. Writing
 * emits every property in declaration order. One String adapter and one Int adapter are resolved
 * once from the Moshi instance at construction and shared across all fields of that type.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPanelUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddPanelUserDto>() {

    /**
     * Key order here fixes the indices selectName returns, "panelId" at 0 through "name" at 6, and
     * these match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "panelId",
        "password",
        "validationCode",
        "index",
        "userType",
        "panelCode",
        "name"
    )

    /**
     * One String adapter serves all five text fields; the name argument only labels this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "panelId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "index")

    override fun toString(): String {
        // Capacity 37 is exactly the length of the returned text.
        return buildString(37) { append("GeneratedJsonAdapter(AddPanelUserDto)") }
    }

    override fun fromJson(reader: JsonReader): AddPanelUserDto? {
        reader.beginObject()

        var panelId: String? = null
        var password: String? = null
        var validationCode: String? = null
        var index: Int? = null
        var userType: Int? = null
        var panelCode: String? = null
        var name: String? = null

        // A key seen twice keeps its last value, since each branch simply overwrites the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once, while an absent key is only caught
                    // after the loop.
                    panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "panelId", reader)
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                }
                2 -> {
                    validationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validationCode", "validationCode", reader)
                }
                3 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                }
                4 -> {
                    userType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType", "userType", reader)
                }
                5 -> {
                    panelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelCode", "panelCode", reader)
                }
                6 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }
        reader.endObject()
        // Checks run in this order, so a payload missing both index and name reports index first.
        if (panelId == null) throw Util.missingProperty("panelId", "panelId", reader)
        if (password == null) throw Util.missingProperty("password", "password", reader)
        if (validationCode == null) throw Util.missingProperty("validationCode", "validationCode", reader)
        if (index == null) throw Util.missingProperty("index", "index", reader)
        if (userType == null) throw Util.missingProperty("userType", "userType", reader)
        if (panelCode == null) throw Util.missingProperty("panelCode", "panelCode", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)

        return AddPanelUserDto(
            panelId = panelId,
            password = password,
            validationCode = validationCode,
            index = index,
            userType = userType,
            panelCode = panelCode,
            name = name
        )
    }

    /**
     * Null input throws rather than writing JSON null; callers wanting null support must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AddPanelUserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelId")
        stringAdapter.toJson(writer, value_.panelId)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("validationCode")
        stringAdapter.toJson(writer, value_.validationCode)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("userType")
        intAdapter.toJson(writer, value_.userType)
        writer.name("panelCode")
        stringAdapter.toJson(writer, value_.panelCode)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
