/*
 * Moshi adapter for ChangePasswordRequestDto; all three properties are strings, so one String
 * adapter handles every field. fromJson collects values by option index, skips unknown keys, and
 * builds the object after the closing brace, while toJson writes the three keys in declaration
 * order.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordRequestDto>() {

    /**
     * Index 0 is oldPassword, 1 is newPassword and 2 is validationCode; the when branches depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oldPassword", "newPassword", "validationCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "oldPassword")

    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(ChangePasswordRequestDto)") }

    override fun fromJson(reader: JsonReader): ChangePasswordRequestDto? {
        reader.beginObject()

        var oldPassword: String? = null
        var newPassword: String? = null
        var validationCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values are skipped, whatever their shape.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any field throws immediately; a repeated key keeps its last
                    // value.
                    oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oldPassword", "oldPassword", reader)
                }
                1 -> {
                    newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)
                }
                2 -> {
                    validationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validationCode", "validationCode", reader)
                }
            }
        }
        reader.endObject()

        // Missing fields are checked in argument order, so if oldPassword and validationCode are
        // both absent, only oldPassword is reported.
        return ChangePasswordRequestDto(
            oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword", reader),
            newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader),
            validationCode = validationCode ?: throw Util.missingProperty("validationCode", "validationCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordRequestDto?) {
        // Null input throws; nullSafe() is needed to write JSON null.
        val nonNullValue = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("oldPassword")
        stringAdapter.toJson(writer, nonNullValue.oldPassword)

        writer.name("newPassword")
        stringAdapter.toJson(writer, nonNullValue.newPassword)

        writer.name("validationCode")
        stringAdapter.toJson(writer, nonNullValue.validationCode)

        writer.endObject()
    }
}
