/*
 * Converts DeletePermanentUserDto to and from a JSON object with the single key ValidationCode.
 * selectName matches it case-sensitively, so a lowercase validationCode key is skipped and then
 * reported missing. fromJson collects the value in one pass and builds the DTO only after
 * endObject, and a duplicate key overwrites the earlier value. toJson takes no null and writes the
 * key, then the string.
 */
package com.selvozo.data.dto.people

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeletePermanentUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeletePermanentUserDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ValidationCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "validationCode"
    )

    /**
     * Capacity 44 is 21 for the prefix, 22 for the class name and 1 for the closing paren.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeletePermanentUserDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DeletePermanentUserDto {
        var validationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    validationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "validationCode", "ValidationCode", reader)
                }
                -1 -> {
                    // Unknown keys are skipped name first, then value, so the loop can move on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeletePermanentUserDto(
            validationCode = validationCode ?: throw Util.missingProperty("validationCode",
                    "ValidationCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeletePermanentUserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ValidationCode")
        stringAdapter.toJson(writer, value_.validationCode)
        writer.endObject()
    }
}
