/*
 * Moshi adapter for LockLanguageRequestDto that maps the Kotlin field smsCode to the JSON key
 * validationCode in both directions. fromJson collects the three required strings and skips
 * unknown keys. It builds the object only after the whole JSON object has been read and every
 * field is present. toJson writes the three keys in a fixed order.
 */
package com.selvozo.data.ixrivia.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LockLanguageRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LockLanguageRequestDto>() {
    private val options: JsonReader.Options =  JsonReader.Options.of("panelId", "validationCode", "language")

    /**
     * One non-null String adapter serves all three fields, since each is a required String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "panelId")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("LockLanguageRequestDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LockLanguageRequestDto {
        reader.beginObject()
        var panelId: String? = null
        var smsCode: String? = null
        var language: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once with unexpectedNull, while an absent key is
                // caught only after endObject, by missingProperty.
                0 -> panelId = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("panelId", "panelId", reader)
                1 -> smsCode = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("smsCode", "validationCode", reader)
                2 -> language = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("language", "language", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // These checks run in field order, so when several keys are missing the error names the
        // first, e.g. panelId before validationCode; each error gives both the Kotlin property and
        // the JSON key.
        if (panelId == null) {
            throw Util.missingProperty("panelId", "panelId", reader)
        }
        if (smsCode == null) {
            throw Util.missingProperty("smsCode", "validationCode", reader)
        }
        if (language == null) {
            throw Util.missingProperty("language", "language", reader)
        }
        return LockLanguageRequestDto(panelId, smsCode, language)
    }

    override fun toJson(writer: JsonWriter, value_: LockLanguageRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelId")
        this.stringAdapter.toJson(writer, value_.panelId)
        writer.name("validationCode")
        this.stringAdapter.toJson(writer, value_.smsCode)
        writer.name("language")
        this.stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
