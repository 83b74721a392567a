/*
 * Reads and writes DeleteAccountRequestDto as a one-key JSON object whose key is validationCode,
 * held in Kotlin as smsCode. fromJson makes one pass over the object, keeps the last value seen
 * for that key, and builds the DTO only after endObject, so a missing or null code throws a
 * JsonDataException instead of producing a DTO. toJson writes the same key, so reading and writing
 * match.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAccountRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("validationCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "smsCode"
    )

    /**
     * Capacity 45 is the exact text length: 21 for the prefix, 23 for the class name and 1 for the
     * closing paren.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DeleteAccountRequestDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteAccountRequestDto {
        var smsCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    smsCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "smsCode", "validationCode", reader)
                }
                -1 -> {
                    // An unmatched name (-1) is consumed together with its value so the reader
                    // stays aligned for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteAccountRequestDto(
            smsCode = smsCode ?: throw Util.missingProperty("smsCode", "validationCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteAccountRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validationCode")
        stringAdapter.toJson(writer, value_.smsCode)
        writer.endObject()
    }
}
