/*
 * Moshi adapter that reads and writes AuthenticateSmsCodeDto as a one-key JSON object, mapping the
 * JSON key "validationCode" to the smsCode property in both directions.
 */
package com.selvozo.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticateSmsCodeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticateSmsCodeDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("validationCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "smsCode")

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(AuthenticateSmsCodeDto)") }

    override fun fromJson(reader: JsonReader): AuthenticateSmsCodeDto? {
        reader.beginObject()

        var smsCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key is dropped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Error helpers get the Kotlin name then the JSON name, so a message can cite
                    // both smsCode and validationCode.
                    smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smsCode", "validationCode", reader)
                }
            }
        }
        reader.endObject()

        // An object with no validationCode key, such as {}, throws missingProperty here instead of
        // producing an empty code.
        return AuthenticateSmsCodeDto(
            smsCode = smsCode ?: throw Util.missingProperty("smsCode", "validationCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticateSmsCodeDto?) {
        // Null throws; wrap with nullSafe() to emit JSON null.
        val nonNullValue = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("validationCode")
        stringAdapter.toJson(writer, nonNullValue.smsCode)

        writer.endObject()
    }
}
