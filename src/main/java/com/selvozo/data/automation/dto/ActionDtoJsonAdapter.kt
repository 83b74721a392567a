/*
 * Reads and writes ActionDto as a JSON object with the keys type and stateChange, passing each
 * value to the Moshi adapter for its type. fromJson collects both values in one pass and fails if
 * either is null or absent. toJson writes them in a fixed order and refuses a null ActionDto.
 */
package com.selvozo.data.automation.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActionDto>() {
    /**
     * The indices 0 and 1 that selectName returns follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "stateChange")

    private val actionTypeDtoAdapter: JsonAdapter<ActionTypeDto> = moshi.adapter(ActionTypeDto::class.java,
        emptySet(), "type")

    private val stateChangeDtoAdapter: JsonAdapter<StateChangeDto> = moshi.adapter(StateChangeDto::class.java,
        emptySet(), "stateChange")

    /**
     * Capacity 31 is 21 prefix characters, 9 for ActionDto and one parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("ActionDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ActionDto {
        var type: ActionTypeDto? = null
        var stateChange: StateChangeDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1 and is not consumed, so that branch must skip the
            // name before its value.
            when (reader.selectName(options)) {
                0 -> {
                    type = actionTypeDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    stateChange = stateChangeDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("stateChange", "stateChange", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a missing type is reported before a missing
        // stateChange.
        return ActionDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            stateChange = stateChange ?: throw Util.missingProperty("stateChange", "stateChange",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        actionTypeDtoAdapter.toJson(writer, value_.type)
        writer.name("stateChange")
        stateChangeDtoAdapter.toJson(writer, value_.stateChange)
        writer.endObject()
    }
}
