/*
 * Converts SmartPlugEventActionDto to and from a JSON object with slotId and action, both
 * required. fromJson fills two nullable locals while scanning keys, skips unknown keys, and builds
 * the object only after the JSON object ends.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class SmartPlugEventActionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SmartPlugEventActionDto>() {
    /**
     * The positions here are the case numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slotId", "action")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slotId")
    private val smartPlugActionDtoAdapter: JsonAdapter<SmartPlugActionDto> =
        moshi.adapter(SmartPlugActionDto::class.java, emptySet(), "action")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SmartPlugEventActionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SmartPlugEventActionDto {
        var slotId: String? = null
        var action: SmartPlugActionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails with unexpectedNull, which is separate from
                // the missing-key error below.
                0 -> slotId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slotId", "slotId", reader)
                1 -> action = smartPlugActionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither property has a default, so an absent key throws missingProperty. For example,
        // {"slotId":"a"} fails on action.
        return SmartPlugEventActionDto(
            slotId = slotId ?: throw Util.missingProperty("slotId", "slotId", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping with nullSafe() handles nullable
     * use.
     */
    override fun toJson(writer: JsonWriter, value_: SmartPlugEventActionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slotId")
        stringAdapter.toJson(writer, value_.slotId)
        writer.name("action")
        smartPlugActionDtoAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
