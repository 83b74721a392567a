/*
 * Converts SecurityQuestionDto to and from a JSON object in which property names differ from JSON
 * keys: smsCode travels as validationCode, question as alarmCenterCodeword and answer as
 * customerCodeword, while panelId keeps its name. fromJson reads keys in any order into nullable
 * locals and skips unknown keys. It builds the DTO only once the object closes and all four keys
 * were seen. toJson writes the same keys back in fixed order, and all four values go through one
 * shared String adapter.
 */
package com.selvozo.data.dto.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [SecurityQuestionDto] to handle JSON serialization/deserialization
 */
@Suppress("unused")
class SecurityQuestionDtoJsonAdapter(moshi: Moshi): JsonAdapter<SecurityQuestionDto>() {

    /**
     * Indexes 0 to 3 here drive the when branches below, so the order of this list and of the
     * branches must change together.
     */
    private val options =
            JsonReader.Options.of(
                    "panelId",
                    "validationCode",
                    "alarmCenterCodeword",
                    "customerCodeword"
            )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "panelId")


    override fun fromJson(reader: JsonReader): SecurityQuestionDto {
        reader.beginObject()
        var panelId: String? = null
        var smsCode: String? = null
        var question: String? = null
        var answer: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> panelId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("panelId", "panelId",
                                reader)
                1 -> smsCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("smsCode", "validationCode",
                                reader)
                // Error messages name both the Kotlin property and the JSON key, so a null
                // alarmCenterCodeword is reported against question with that key.
                2 -> question = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("question", "alarmCenterCodeword",
                                reader)
                3 -> answer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answer", "customerCodeword",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty string is accepted for every field; only a null value or an absent key stops
        // construction.
        return SecurityQuestionDto(
                panelId = panelId ?: throw Util.missingProperty("panelId", "panelId", reader),
                smsCode = smsCode ?: throw Util.missingProperty("smsCode", "validationCode", reader),
                question = question
                        ?: throw Util.missingProperty("question", "alarmCenterCodeword", reader),
                answer = answer
                        ?: throw Util.missingProperty("answer", "customerCodeword", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SecurityQuestionDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("panelId")
        stringAdapter.toJson(writer, value.panelId)
        writer.name("validationCode")
        stringAdapter.toJson(writer, value.smsCode)
        writer.name("alarmCenterCodeword")
        // question is written under alarmCenterCodeword, so passing a DTO through toJson and then
        // fromJson yields an equal data class instance.
        stringAdapter.toJson(writer, value.question)
        writer.name("customerCodeword")
        stringAdapter.toJson(writer, value.answer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SecurityQuestionDto)"
}
