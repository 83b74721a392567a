/*
 * Reads and writes Deactivate24HUserDto as a JSON object with five required keys. fromJson loops
 * over the object's names, stores each recognised value in a nullable local and skips anything
 * else. Only after the object closes does it check that all five keys were present and build the
 * DTO. toJson emits the keys in a fixed order.
 */
package com.selvozo.data.people.dto.tc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class Deactivate24HUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<Deactivate24HUserDto>() {
    /**
     * Each key's position here is its number in fromJson's when, so "userType" is 4, and both
     * lists must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("panelId", "password", "validationCode", "index", "userType")
    /**
     * One String adapter serves panelId, password and validationCode alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "panelId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "index")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(Deactivate24HUserDto)") }

    override fun fromJson(reader: JsonReader): Deactivate24HUserDto {
        reader.beginObject()
        var panelId: String? = null
        var password: String? = null
        var validationCode: String? = null
        var index: Int? = null
        var userType: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    // Without this skipName, the unmatched name would still be pending, and
                    // skipValue would not reach its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> panelId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("panelId", "panelId", reader)
                1 -> password = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> validationCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validationCode", "validationCode", reader)
                // A JSON null throws immediately, even if the key appears again later with a real
                // number.
                3 -> index = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                4 -> userType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType", "userType", reader)
            }
        }

        // An object such as {"panelId":"p"} is read to its end and then fails on the first missing
        // property, password.
        reader.endObject()
        return Deactivate24HUserDto(
            panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            validationCode = validationCode ?: throw Util.missingProperty("validationCode", "validationCode", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader),
            userType = userType ?: throw Util.missingProperty("userType", "userType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Deactivate24HUserDto?) {
        // Writing a null DTO throws rather than emitting null, so nullable output needs
        // nullSafe().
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
        writer.endObject()
    }
}
