/*
 * Converts AddPanelUserTcDto to and from JSON with Moshi. fromJson accepts keys in any order and
 * collects each known key into a nullable local. It rejects a JSON null at once, but a missing key
 * only after the whole object is read, and then builds the DTO. toJson writes all seven fields in
 * one fixed order through the shared string and int adapters.
 */
package com.selvozo.data.people.dto.tc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class AddPanelUserTcDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddPanelUserTcDto>() {
    /**
     * The position of each key here is the number matched in fromJson's when, so "index" is 3, and
     * reordering this list without the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("panelId", "password", "validationCode", "index", "userType", "name", "panelCode")
    /**
     * One String adapter serves all five text fields, and the name passed here only labels lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "index")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(AddPanelUserTcDto)") }

    override fun fromJson(reader: JsonReader): AddPanelUserTcDto {
        reader.beginObject()
        var panelId: String? = null
        var password: String? = null
        var validationCode: String? = null
        var index: Int? = null
        var userType: Int? = null
        var name: String? = null
        var panelCode: String? = null

        // A repeated key overwrites the earlier value, so for two panelId entries the last one
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    // On a miss, selectName leaves the name unread, so it has to be consumed
                    // before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> panelId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "panelId", reader)
                1 -> password = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> validationCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validationCode", "validationCode", reader)
                // A number such as 1.5 or 3000000000 cannot be read as an Int, so intAdapter
                // throws here.
                3 -> index = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                4 -> userType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType", "userType", reader)
                5 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                6 -> panelCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelCode", "panelCode", reader)
            }
        }

        // The closing brace is consumed first and missing keys are checked only afterwards, so
        // JSON lacking panelCode is read in full and then fails with that property named.
        reader.endObject()
        return AddPanelUserTcDto(
            panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            validationCode = validationCode ?: throw Util.missingProperty("validationCode", "validationCode", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader),
            userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            panelCode = panelCode ?: throw Util.missingProperty("panelCode", "panelCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddPanelUserTcDto?) {
        // A null DTO throws instead of producing JSON null, so callers that need null output must
        // wrap this adapter with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("panelId")
        this.stringAdapter.toJson(writer, value_.panelId)
        writer.name("password")
        this.stringAdapter.toJson(writer, value_.password)
        writer.name("validationCode")
        this.stringAdapter.toJson(writer, value_.validationCode)
        writer.name("index")
        this.intAdapter.toJson(writer, value_.index)
        writer.name("userType")
        this.intAdapter.toJson(writer, value_.userType)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("panelCode")
        this.stringAdapter.toJson(writer, value_.panelCode)
        writer.endObject()
    }
}
