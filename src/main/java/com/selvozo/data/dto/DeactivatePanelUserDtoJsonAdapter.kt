/*
 * Converts a DeactivatePanelUserDto to and from a JSON object with five required keys: three
 * strings and two ints. fromJson stores each key in a nullable local and builds the object only
 * after the closing brace, so keys may arrive in any order. toJson writes them back in a fixed
 * order. The options table, the two delegate adapters and the when-branch indexes must stay in
 * step.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DeactivatePanelUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeactivatePanelUserDto>() {
    /**
     * The order here sets the indexes that selectName returns: panelId is 0 and userType is 4.
     * Reordering it without changing the when branches puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("panelId", "password", "validationCode", "index", "userType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    /**
     * The capacity 44 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(DeactivatePanelUserDto)") }
    override fun fromJson(reader: JsonReader): DeactivatePanelUserDto {
        var panelId: String? = null
        var password: String? = null
        var validationCode: String? = null
        var index: Int? = null
        var userType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> panelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "panelId", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> validationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validationCode", "validationCode", reader)
                3 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                4 -> userType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType", "userType", reader)
            }
        }
        reader.endObject()

        // Presence is checked only after the whole object has been read. A key absent from the
        // input leaves its local null, and missingProperty raises an error naming it, so a body
        // without userType fails here rather than defaulting to zero.
        return DeactivatePanelUserDto(
            panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            validationCode = validationCode ?: throw Util.missingProperty("validationCode", "validationCode", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader),
            userType = userType ?: throw Util.missingProperty("userType", "userType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeactivatePanelUserDto?) {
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
