/*
 * Reads and writes a DeletePanelUserDto as a flat JSON object whose keys match its five non-null
 * properties. Reading walks the object once, keeps each recognised key in a nullable local and
 * checks presence only after endObject. Writing emits every key in declaration order. One String
 * adapter serves panelId, password and validationCode, and one Int adapter serves index and
 * userType.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DeletePanelUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeletePanelUserDto>() {
    /**
     * The positions in this list are what the when branches in fromJson match on, so the two must
     * be edited together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("panelId", "password", "validationCode", "index", "userType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    /**
     * 40 is the exact length of the appended label.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(DeletePanelUserDto)") }
    override fun fromJson(reader: JsonReader): DeletePanelUserDto {
        var panelId: String? = null
        var password: String? = null
        var validationCode: String? = null
        var index: Int? = null
        var userType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options. Both the name and the value are consumed so the
            // reader is left at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter yields null for any of these keys, unexpectedNull rejects it at
                // once instead of treating the key as absent.
                0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "panelId", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> validationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validationCode", "validationCode", reader)
                3 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                4 -> userType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType", "userType", reader)
            }
        }
        reader.endObject()

        // For {"panelId":"p","password":"x","validationCode":"c","index":2} the loop ends with
        // userType still null, so construction throws missingProperty for userType.
        return DeletePanelUserDto(
            panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            validationCode = validationCode ?: throw Util.missingProperty("validationCode", "validationCode", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader),
            userType = userType ?: throw Util.missingProperty("userType", "userType", reader)
        )
    }

    /**
     * Null input throws here. Callers that need null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DeletePanelUserDto?) {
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
        writer.endObject()
    }
}
